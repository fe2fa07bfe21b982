package app.collect;

import app.grid.Grid;

import com.rensalix.serializable.tile.Dimension;

/**
 * The actor slots of a board's cells.
 */
public class GridSlots<T> extends Grid<T> {
    public GridSlots(Dimension dimension) {
        super(dimension);
    }
}
