package go;

/**
 * A point of the board. Points are interned, so two points with the same row and column are the
 * same object. index is row * STRIDE + column, the same on every board size.
 */
public final class Point {
  /** The largest board side length. */
  public static final int STRIDE = 64;

  private static final Point[] POINTS = new Point[STRIDE * STRIDE];

  static {
    for (int row = 0; row < STRIDE; row++) {
      for (int column = 0; column < STRIDE; column++) {
        POINTS[row * STRIDE + column] = new Point(row, column);
      }
    }
  }

  public final int row;
  public final int column;
  public final int index;

  public static Point of(int row, int column) {
    if (row < 0 || column < 0 || row >= STRIDE || column >= STRIDE) {
      throw new IllegalArgumentException("Point out of range: " + row + "," + column);
    }
    return POINTS[row * STRIDE + column];
  }

  private Point(int row, int column) {
    this.row = row;
    this.column = column;
    this.index = row * STRIDE + column;
  }

  @Override
  public String toString() {
    return row + "," + column;
  }
}
