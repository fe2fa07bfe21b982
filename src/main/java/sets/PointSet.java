package sets;

import go.Point;

import java.util.Collection;

/**
 * A set of points of a board, one flag per point index.
 */
public final class PointSet {
  public final boolean[] flags;

  public PointSet(int size) {
    this.flags = new boolean[size * Point.STRIDE];
  }

  public void add(Point point) {
    flags[point.index] = true;
  }

  public boolean contains(Point point) {
    return point.index < flags.length && flags[point.index];
  }

  public void removeAll(Collection<Point> points) {
    for (Point point : points) {
      flags[point.index] = false;
    }
  }
}
