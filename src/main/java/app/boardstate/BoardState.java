package app.boardstate;

/**
 * The pieces on the board now.
 */
public interface BoardState<TYPE, COORD, DIM> {
}
