package grid;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

/**
 * A grid of pieces that can be written.
 */
public interface MutableGrid<TYPE> extends GridView<TYPE, Cell, Dimension> {

  void put(Cell cell, TYPE type);
}
