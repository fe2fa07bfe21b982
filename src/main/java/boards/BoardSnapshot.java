package boards;

import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

/**
 * A view of the pieces on a board.
 */
public interface BoardSnapshot<TYPE, COORD extends Coordinate, DIM extends DimensionType<COORD>> {
}
