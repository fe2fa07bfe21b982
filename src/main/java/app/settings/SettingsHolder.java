package app.settings;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

/**
 * A new-game screen, holding the settings the player has chosen so far.
 */
public interface SettingsHolder {
    TwoPlayerBoardGameSettings getSettings();
}
