package app.board.view;

import app.action.ChainedAction;
import app.board.model.PieceType;
import app.boardview.BoardView;

import com.badlogic.gdx.graphics.Color;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

/**
 * A board of cells that carries its pieces and can flash a cell.
 */
public abstract class BoardGroup<T extends PieceType> extends BoardView<T, Cell, Dimension> {
    public final PieceLayer<T> pieces;
    /** How many flashes are running. */
    public int flashing;

    protected BoardGroup(PieceLayer<T> pieces) {
        this.pieces = pieces;
    }

    /**
     * Lights the cell in the colour, holding it for the first duration and fading it over the
     * second (in seconds).
     */
    public abstract ChainedAction flash(Cell cell, Color color, double hold, double fade);
}
