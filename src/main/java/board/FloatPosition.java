package board;

/**
 * A position on the board in fractional rows and columns.
 */
public final class FloatPosition {
  public float row;
  public float column;

  public FloatPosition(float row, float column) {
    this.row = row;
    this.column = column;
  }
}
