package game.session;

import com.rensalix.serializable.side.GameSide;

import java.util.List;

/**
 * Plays the moves the online opponent made.
 */
public interface NetworkPlayer<MOVE> {
    /**
     * @return false when a move could not be played
     */
    boolean applyMoves(GameSide localSide, String matchId, List<MOVE> moves);
}
