/*
 * Reads a GridState one cell at a time for the board view. Each call goes straight to the state,
 * and a cell counts as empty exactly when its piece id is -1.
 */
package app.boardstate;

import app.board.model.PieceType;

import boards.GridState;

import com.rensalix.serializable.tile.Cell;

/**
 * The board state of a game, read cell by cell.
 */
public final class GridStateView implements GridBoardState<PieceType> {
    public final GridState state;

    public GridStateView(GridState state) {
        this.state = state;
    }

    @Override
    public boolean isEmpty(Cell cell) {
        return state.pieceIdAt(cell) == -1;
    }

    @Override
    public PieceType pieceAt(Cell cell) {
        return state.pieceAt(cell);
    }

    @Override
    public int pieceId(Cell cell) {
        return state.pieceIdAt(cell);
    }
}
