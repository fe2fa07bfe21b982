/*
 * Read-only view of a piece grid that adds an emptiness test to the board snapshot.
 */
package grid;

import boards.BoardSnapshot;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

/**
 * A readable grid of pieces.
 */
public interface GridView<TYPE, COORD extends Coordinate, DIM extends DimensionType<COORD>>
    extends BoardSnapshot<TYPE, COORD, DIM> {

  boolean isEmpty(COORD cell);
}
