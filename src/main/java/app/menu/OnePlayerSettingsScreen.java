/*
 * Settings screen that moves one-player game options between a TwoPlayerBoardGameSettings object
 * and the select widgets inherited from NewGameScreen. applySettings puts stored values into the
 * selects, and buildSettings reads the selects back into a new settings object. buildSettings adds
 * a Renlenor rule string only for that game type.
 */
package app.menu;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.settings.RenlenorRuleConfig;
import com.rensalix.serializable.side.GameSide;

import localization.LocalizedStrings;
import app.rating.UiBuilder;
import sides.SideNames;
import app.catalog.GameType;
import app.prompt.PromptPresenter;
import geometry.Bounds;

/**
 * New-game screen for one player against the AI. It offers difficulty, time limit and human side,
 * plus board size and komi for Renlenor.
 */
@AutoFactory
public class OnePlayerSettingsScreen extends NewGameScreen {
    public OnePlayerSettingsScreen(@Provided LocalizedStrings localizer, @Provided UiBuilder uiFactory, @Provided SideNames sideNames, @Provided GameType gameType, PromptPresenter controller, Bounds screenSize) {
        super(localizer, uiFactory, sideNames, gameType, controller, screenSize);
    }

    @Override
    public String getTitle() {
        return localizer.get("board_common", "One Player");
    }

    @Override
    public void applySettings(TwoPlayerBoardGameSettings settings) {
        AIDifficulty difficulty = settings.getDifficulty();
        // Each select gets the index of the stored value in its options list, found with
        // NewGameScreen.indexOf.
        difficultySelect.setSelectedIndex(NewGameScreen.indexOf(difficultyOptions, difficulty));

        TimeConstraints timeLimit = settings.getTimeConstraints();
        timeSelect.setSelectedIndex(NewGameScreen.indexOf(timeOptions, timeLimit));

        GameSide humanColor = settings.getHumanSide();
        sideSelect.setSelectedIndex(NewGameScreen.indexOf(sideOptions, humanColor));
        // Board size, komi and other custom values are left to the inherited applyCustomSettings.
        applyCustomSettings(settings);
    }

    @Override
    public TwoPlayerBoardGameSettings buildSettings() {
        // Values are read from the selects in side, difficulty, time order, the order in which
        // onePlayer receives them.
        TwoPlayerBoardGameSettings result = TwoPlayerBoardGameSettings.onePlayer(
                NewGameScreen.valueAt(sideOptions, sideSelect.getSelectedIndex()),
                NewGameScreen.valueAt(difficultyOptions, difficultySelect.getSelectedIndex()),
                NewGameScreen.valueAt(timeOptions, timeSelect.getSelectedIndex()));

        // Only Renlenor gets custom settings, a string built from board size and komi. Other game
        // types return the plain one-player settings.
        return gameType == GameType.RENLENOR ?
                result.withCustomSettings(new RenlenorRuleConfig(NewGameScreen.valueAt(boardSizeOptions, boardSizeSelect.getSelectedIndex()).toDimension(),
                        NewGameScreen.valueAt(komiOptions, komiSelect.getSelectedIndex())).getCustomSettingsString()) : result;
    }

    @Override
    public boolean isSelectable() {
        // False means this screen fades to alpha 0 when NavigationScreen pushes a non-dialog
        // screen over it.
        return false;
    }

    @Override
    public String getScreenName() {
        // NavigationScreen logs this name to the tracker when the screen is pushed or when goBack
        // returns to it.
        return "New 1 Player Game";
    }

    @Override
    public void onHidden() {
        // NOOP
    }

    @Override
    public boolean hasDifficulty() {
        // All three flags are true, matching the difficulty, time and side selects that
        // applySettings and buildSettings use.
        return true;
    }

    @Override
    public boolean hasTimeLimit() {
        return true;
    }

    @Override
    public boolean hasHumanSide() {
        return true;
    }
}
