/*
 * Receives game setup and selection events: player names and AI difficulties, ring sizes, side
 * choice, option toggles, setting changes, start, resume, cancel and picking a saved game.
 */
package app.events;

import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.side.GameSide;
import outcome.SavedGame;

public interface GameEventListener {
    /**
     * Levels and gameNumber are boxed Integers, so null is a possible value, and unboxing null
     * would throw.
     */
    void onPlayersConfigured(String blackName, AIDifficulty blackDifficulty,
                             Integer blackLevel, String whiteName, AIDifficulty whiteDifficulty,
                             Integer whiteLevel);

    void onBoardSizeSet(boolean overridden, int blackRingSize, int whiteRingSize);

    void onCancel();

    void onToggleOptions(boolean shown, boolean expand);

    void onSideChosen(GameSide side, boolean official, boolean password);

    void onStart();

    void onResume();

    void onSettingChanged(GameSettingsType type, String value);

    void onGameSelected(SavedGame game, Integer gameNumber);
}
