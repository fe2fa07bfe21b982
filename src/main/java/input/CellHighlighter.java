package input;

import app.grid.Direction;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;

/**
 * Shows which cell the pointer or the focus is on.
 */
public interface CellHighlighter {
    /** Null takes the highlight away. */
    void onHover(Coordinate coordinate);

    Cell neighborOf(Coordinate cell, Direction direction);

    boolean isSelectable(Coordinate cell);
}
