package board;

/**
 * How the board is laid out on the screen; bound by type only.
 */
public interface BoardLayout {
}
