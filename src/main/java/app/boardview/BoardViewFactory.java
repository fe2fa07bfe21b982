package app.boardview;

import com.rensalix.serializable.tile.Coordinate;

/**
 * Makes the board for a board size.
 */
public interface BoardViewFactory<TYPE, COORD extends Coordinate, DIM> {
    BoardView<TYPE, COORD, DIM> create(DIM dimension);
}
