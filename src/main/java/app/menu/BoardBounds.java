package app.menu;

// minSize is the horizontal margin kept on each side of the board; maxSize caps the board width.
public final class BoardBounds {
  public final int minSize;
  public final int maxSize;

  public BoardBounds(int size) {
    this.minSize = size;
    // maxSize is fixed at Integer.MAX_VALUE, so the Math.min in DefaultBoardLayout never selects
    // it.
    maxSize = Integer.MAX_VALUE;
  }
}
