package app.boardstate;

import app.board.model.PieceType;

import com.rensalix.serializable.tile.Cell;

/**
 * The pieces on a board of cells, each with the id its actor is kept under.
 */
public interface GridBoardState<TYPE extends PieceType> extends BoardState<TYPE, Cell, Object> {
    boolean isEmpty(Cell cell);

    /** Null for an empty cell. */
    TYPE pieceAt(Cell cell);

    /** -1 for an empty cell. */
    int pieceId(Cell cell);
}
