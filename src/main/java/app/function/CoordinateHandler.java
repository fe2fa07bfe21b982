package app.function;

/**
 * Handles a board coordinate (null off the board) and the board-local point it was found at.
 */
public interface CoordinateHandler<C, P> {
    void accept(C coordinate, P point);
}
