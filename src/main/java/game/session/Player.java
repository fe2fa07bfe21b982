package game.session;

/**
 * One side of a game.
 */
public interface Player {
    /** Drops anything the player was doing for a move. */
    void reset();
}
