package app.board.view;

/**
 * The board as it was built, for the parts that draw on it.
 */
public interface BoardModel<TYPE, COORD, DIM> extends app.board.BoardModel {
}
