package app.util;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import indexing.CellIndex;

/**
 * Cell helpers for board views.
 */
public final class Cells {

  private Cells() {
  }

  /** The row-major index of the cell, the same as {@link CellIndex#of}. */
  public static int indexOf(Cell cell, Dimension dimension) {
    return CellIndex.of(cell, dimension);
  }
}
