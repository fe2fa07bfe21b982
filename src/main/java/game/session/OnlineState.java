package game.session;

import com.rensalix.serializable.side.GameSide;

/**
 * The online match the running game belongs to, if any.
 */
public interface OnlineState {
    /** Null when the game is not an online match. */
    String matchId();

    GameSide localSide();
}
