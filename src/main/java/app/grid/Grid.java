package app.grid;

import com.rensalix.serializable.tile.Dimension;

import java.util.ArrayList;
import java.util.List;

/**
 * One slot per cell of a board, in row-major order.
 */
public class Grid<T> {
    public final List<T> cells;
    /** The same list as {@link #cells}. */
    public final List<T> items;
    public final Dimension dimension;

    public Grid(Dimension dimension) {
        this.dimension = dimension;
        this.cells = new ArrayList<>();
        for (int i = 0; i < dimension.getSize(); i++) {
            cells.add(null);
        }
        this.items = cells;
    }
}
