package go;

import sets.PointSet;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Works out who owns each point: the owners start as the living stones, then each empty region
 * bordered by one colour only is filled with that colour.
 */
public class ScoreEstimator {
  public GoBoard board;
  public PointSet deadStones;
  public StoneColor[][] owners;

  /**
   * Adds to region (and to visited) every unvisited point without an owner reachable from start,
   * and returns whether the region is not empty and every owned point bordering it has the given
   * colour.
   */
  public boolean collectRegion(PointSet visited, Point start, PointList region, StoneColor color) {
    if (visited.contains(start) || owners[start.row][start.column] != StoneColor.EMPTY) {
      return false;
    }
    Geometry geometry = ((Board) board).geometry;
    boolean bordersOnlyColor = true;
    Deque<Point> open = new ArrayDeque<>();
    visited.add(start);
    open.add(start);
    while (!open.isEmpty()) {
      Point point = open.poll();
      region.add(point);
      for (Point next : geometry.neighbors(point)) {
        StoneColor owner = owners[next.row][next.column];
        if (owner == StoneColor.EMPTY) {
          if (!visited.contains(next)) {
            visited.add(next);
            open.add(next);
          }
        } else if (owner != color) {
          bordersOnlyColor = false;
        }
      }
    }
    return bordersOnlyColor;
  }

  public void fillRegion(PointList region, StoneColor color) {
    for (Point point : region) {
      owners[point.row][point.column] = color;
    }
  }
}
