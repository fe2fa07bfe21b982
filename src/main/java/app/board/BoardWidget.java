package app.board;

import com.rensalix.serializable.tile.Coordinate;

/**
 * The board as the board panel lays it out.
 */
public abstract class BoardWidget<TYPE, COORD extends Coordinate, DIM> extends ObservableBoard {
}
