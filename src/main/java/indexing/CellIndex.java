package indexing;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

/**
 * Row-major index of a cell within a dimension.
 */
public final class CellIndex {

  private CellIndex() {
  }

  public static int of(Cell cell, Dimension dimension) {
    return cell.getRow() * dimension.getNumberOfColumns() + cell.getColumn();
  }
}
