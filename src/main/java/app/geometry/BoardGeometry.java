package app.geometry;

import com.badlogic.gdx.math.Vector2;
import com.rensalix.serializable.tile.Cell;

/**
 * Where the cells of a board are.
 */
public interface BoardGeometry {
    /** The centre of the cell in the board's coordinates. */
    Vector2 cellPosition(Cell cell);
}
