package mapping;

import com.rensalix.serializable.tile.Cell;

/**
 * The cell a move at the given cell plays on.
 */
public interface MoveMapper {
    Cell toMove(Cell cell);
}
