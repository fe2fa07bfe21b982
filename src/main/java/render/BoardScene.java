package render;

import app.board.view.BoardModel;

/**
 * The board as the parts drawing over it (the hover marker) receive it.
 */
public interface BoardScene<TYPE, COORD, DIM> extends BoardModel<TYPE, COORD, DIM> {
}
