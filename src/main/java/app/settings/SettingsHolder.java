package app.settings;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

/**
 * Holds the settings of a game: the board's, whose type picks the settings screen of a new game.
 */
public interface SettingsHolder {
    TwoPlayerBoardGameSettings getSettings();
}
