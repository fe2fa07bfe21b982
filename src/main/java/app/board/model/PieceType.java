package app.board.model;

/**
 * A kind of piece that can stand on a board cell.
 */
public interface PieceType extends BoardPiece {
}
