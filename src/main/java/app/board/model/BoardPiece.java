package app.board.model;

/**
 * A piece of a game definition; every {@link PieceType} is one.
 */
public interface BoardPiece {
}
