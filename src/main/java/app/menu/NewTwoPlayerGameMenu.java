/*
 * Two-player new-game settings screen that converts between selector positions and a
 * TwoPlayerBoardGameSettings value. applySettings moves the time selector to the saved time
 * constraints and hands the remaining fields to the superclass's applyCustomSettings.
 * createSettings goes the other way, reading each selector's index back into its option list. The
 * options, selectors and game type come from BoardGameSettingsMenu, which receives every
 * constructor argument unchanged.
 */
package app.menu;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.settings.RenlenorRuleConfig;

import app.catalog.GameType;
import geometry.Bounds;
import localization.LocalizedStrings;
import app.prompt.PromptPresenter;
import sides.SideNames;
import app.rating.UiBuilder;

@AutoFactory
public class NewTwoPlayerGameMenu extends BoardGameSettingsMenu {

    public NewTwoPlayerGameMenu(
            @Provided LocalizedStrings lang,
            @Provided UiBuilder uiBuilder,
            @Provided SideNames sideNames,
            @Provided GameType gameConfig,
            PromptPresenter presenter,
            Bounds windowSize) {
        super(lang, uiBuilder, sideNames, gameConfig, presenter, windowSize);
    }

    @Override
    public void applySettings(TwoPlayerBoardGameSettings settings) {
        TimeConstraints timeConstraints = settings.getTimeConstraints();
        // Finds the position of the saved time constraints in the option list and selects it.
        timeSelector.setSelectedIndex(indexOf(timeOptions, timeConstraints));
        applyCustomSettings(settings);
    }

    @Override
    public TwoPlayerBoardGameSettings createSettings() {
        // The selected index picks the matching entry from timeOptions.
        TimeConstraints timeConstraints =
                valueAt(timeOptions, timeSelector.getSelectedIndex());
        TwoPlayerBoardGameSettings twoPlayerBoardGameSettings =
                TwoPlayerBoardGameSettings.twoPlayer(timeConstraints);

        // Only Renlenor carries custom rule settings (board size and handicap)
        if (gameType == GameType.RENLENOR) {
            // The width option is turned into a board dimension, and the handicap option is used
            // as it is.
            RenlenorRuleConfig customSettings = new RenlenorRuleConfig(
                    valueAt(widthOptions, widthSelector.getSelectedIndex()).toDimension(),
                    valueAt(handicapOptions, handicapSelector.getSelectedIndex()));
            // The Renlenor rule config travels on the settings as a string.
            return twoPlayerBoardGameSettings.withCustomSettings(
                    customSettings.getCustomSettingsString());
        }
        // Other game types get settings that carry only the time constraints.
        return twoPlayerBoardGameSettings;
    }

    @Override
    public String getTitle() {
        return strings.get("board_common", "Two Player");
    }

    @Override
    public boolean isLive() {
        return false;
    }

    @Override
    public String getDisplayName() {
        return "New 2 Player Game";
    }

    @Override
    public void onEnter() {

    }

    /**
     * Fixed flags for this screen: no refresh, no scrolling, and always a two-player game.
     */
    @Override
    public boolean isRefreshable() {
        return false;
    }

    @Override
    public boolean isScrollable() {
        return false;
    }

    @Override
    public boolean isTwoPlayer() {
        return true;
    }
}
