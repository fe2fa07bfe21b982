package app.menu;

import app.grid.Size;

/**
 * The shape, in squares, the board is laid out at for a count of squares.
 */
public interface BoardSizer {
    Size fit(Size squares);
}
