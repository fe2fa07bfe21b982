package app.menu;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

/**
 * Menu page that takes board game settings.
 */
public abstract class BoardGameSettingsScreen extends MenuPage {
    /**
     * Applies the given board game settings.
     *
     * @param settings board game settings
     */
    public abstract void applySettings(TwoPlayerBoardGameSettings settings);

    /**
     * The board stage's name for applySettings.
     */
    public void loadSettings(TwoPlayerBoardGameSettings settings) {
        applySettings(settings);
    }
}
