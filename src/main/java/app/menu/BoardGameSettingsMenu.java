package app.menu;

import app.catalog.GameType;
import app.prompt.PromptPresenter;
import app.rating.UiBuilder;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

import geometry.Bounds;
import localization.LocalizedStrings;
import sides.SideNames;

/**
 * NewGameScreen as the two-player screen names it: createSettings reads the settings back, and
 * isTwoPlayer says which boxes are shown (time limit only; no difficulty, no human side).
 */
public abstract class BoardGameSettingsMenu extends NewGameScreen {

    public BoardGameSettingsMenu(LocalizedStrings strings, UiBuilder uiBuilder, SideNames sideNames, GameType gameType,
                                 PromptPresenter presenter, Bounds bounds) {
        super(strings, uiBuilder, sideNames, gameType, presenter, bounds);
    }

    public abstract TwoPlayerBoardGameSettings createSettings();

    public abstract boolean isRefreshable();

    public abstract boolean isScrollable();

    public abstract boolean isTwoPlayer();

    @Override
    public TwoPlayerBoardGameSettings buildSettings() {
        return createSettings();
    }

    @Override
    public boolean hasDifficulty() {
        return !isTwoPlayer();
    }

    @Override
    public boolean hasTimeLimit() {
        return true;
    }

    @Override
    public boolean hasHumanSide() {
        return !isTwoPlayer();
    }
}
