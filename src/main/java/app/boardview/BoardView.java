package app.boardview;

import app.board.BoardWidget;

import com.rensalix.serializable.tile.Coordinate;

/**
 * The board the player plays on (the one board object every holder of "the board" receives): a grid of cells inside a padding, with one cell selectable.
 */
public abstract class BoardView<TYPE, COORD extends Coordinate, DIM> extends BoardWidget<TYPE, COORD, DIM>
        implements model.Board<TYPE, COORD, DIM>, render.BoardScene<TYPE, COORD, DIM> {

    /** Free space beside the grid on the left and right, where touches still count. */
    public abstract float paddingX();

    /** Free space below and above the grid. */
    public abstract float paddingY();

    /** Marks the cell; null clears the mark. */
    public abstract void select(COORD coordinate);

    public abstract void setDimension(DIM dimension);

    /** Lays the cells and pieces out again for the current size. */
    public abstract void relayout();
}
