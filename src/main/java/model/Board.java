package model;

import app.board.view.BoardModel;

/**
 * The board as it was built, as the game context names it.
 */
public interface Board<TYPE, COORD, DIM> extends BoardModel<TYPE, COORD, DIM> {

    /** Builds boards. Held by the game context; nothing calls it yet. */
    interface Builder<TYPE, COORD, DIM> {
    }
}
