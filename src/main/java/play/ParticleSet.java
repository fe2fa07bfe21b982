package play;

import com.rensalix.serializable.side.GameSide;

/**
 * The turn of the running game: which game, whose turn, and whether the person at the board may
 * act now.
 */
public interface ParticleSet {
    /** The running game. */
    Object state();

    /** The side to move, as a move made now must name it. */
    Object turn();

    GameSide currentSide();

    boolean canAct();

    /** The hover marker shows only while this holds: the same as {@link #canAct()}. */
    default boolean isEnabled() {
        return canAct();
    }

    /** The same as {@link #currentSide()}. */
    default GameSide getSide() {
        return currentSide();
    }
}
