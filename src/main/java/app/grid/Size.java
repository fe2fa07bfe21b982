package app.grid;

/**
 * A size counted in board squares: rows by columns.
 */
public final class Size {

  public final int rows;
  public final int columns;

  public Size(int rows, int columns) {
    this.rows = rows;
    this.columns = columns;
  }
}
