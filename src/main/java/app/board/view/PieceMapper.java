package app.board.view;

/**
 * How large a piece is drawn, as a share of its cell.
 */
public interface PieceMapper<T> {
    float resolve(T piece);
}
