package go;

/**
 * What a point of the board holds.
 */
public enum StoneColor {
  EMPTY,
  BLACK,
  WHITE;

  /** BLACK for WHITE and WHITE for BLACK; EMPTY stays EMPTY. */
  public StoneColor opponent() {
    return this == BLACK ? WHITE : this == WHITE ? BLACK : EMPTY;
  }
}
