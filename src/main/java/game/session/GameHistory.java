package game.session;

import java.util.List;

/**
 * The moves played so far.
 */
public interface GameHistory<MOVE> {
    List<MOVE> moves();

    /**
     * Takes back the last move.
     *
     * @return false when no move was played
     */
    boolean undoMove();
}
