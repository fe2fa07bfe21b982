package app.board;

/**
 * The board as it was built, handed to whatever waits for it.
 */
public interface BoardModel {
}
