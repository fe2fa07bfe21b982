/*
 * Shifts a cell by a transform's offsets: cell (2, 3) with row offset 1 and column offset -1
 * becomes Cell.of(3, 2).
 */
package transform;

import board.CellTransform;

import com.rensalix.serializable.tile.Cell;

/**
 * Applies cell transforms.
 */
public final class CellTransforms {

  private CellTransforms() {
  }

  public static Cell apply(CellTransform transform, Cell cell) {
    return Cell.of(cell.getRow() + transform.rowOffset, cell.getColumn() + transform.columnOffset);
  }
}
