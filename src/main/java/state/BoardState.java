package state;

/**
 * The pieces on the board now, as the game context names it.
 */
public interface BoardState<TYPE, COORD, DIM> extends app.boardstate.BoardState<TYPE, COORD, DIM> {
}
