package game.session;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

/**
 * Keeps the settings of the game being played.
 */
public interface SettingsHolder {
    /**
     * @param placeholder true when the settings only stand in until the player chooses some
     */
    void apply(TwoPlayerBoardGameSettings settings, boolean placeholder);
}
