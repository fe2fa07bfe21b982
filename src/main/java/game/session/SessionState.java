package game.session;

import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.side.GameSide;

/**
 * What a session knows of its two players: their names and, per side, the AI difficulty and the
 * level (null when there is none).
 */
public interface SessionState {
    String getFirstPlayer();

    String getSecondPlayer();

    AIDifficulty getDifficulty(GameSide side);

    Integer getLevel(GameSide side);
}
