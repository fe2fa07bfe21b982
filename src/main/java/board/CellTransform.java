package board;

/**
 * A shift of a cell by a number of rows and columns.
 */
public final class CellTransform {
  public final int rowOffset;
  public final int columnOffset;

  public CellTransform(int rowOffset, int columnOffset) {
    this.rowOffset = rowOffset;
    this.columnOffset = columnOffset;
  }
}
