/*
 * Builds the row-major list of every point on a size-by-size board and finds the points
 * orthogonally next to a given point. The size must not exceed Point.STRIDE, or Point.of throws
 * while the list is built.
 */
package go;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The points of a square board and their neighbours.
 */
public final class Geometry {
  public final int size;
  /** Row-major order. */
  public final List<Point> points;

  public Geometry(int size) {
    this.size = size;
    List<Point> all = new ArrayList<>();
    for (int row = 0; row < size; row++) {
      for (int column = 0; column < size; column++) {
        all.add(Point.of(row, column));
      }
    }
    this.points = Collections.unmodifiableList(all);
  }

  /**
   * Neighbours come in the order up, down, left, right, with board edges clipped: on size 19,
   * point 0,18 gives 1,18 and 0,17.
   */
  public List<Point> neighbors(Point point) {
    List<Point> result = new ArrayList<>(4);
    if (point.row > 0) result.add(Point.of(point.row - 1, point.column));
    if (point.row < size - 1) result.add(Point.of(point.row + 1, point.column));
    if (point.column > 0) result.add(Point.of(point.row, point.column - 1));
    if (point.column < size - 1) result.add(Point.of(point.row, point.column + 1));
    return result;
  }
}
