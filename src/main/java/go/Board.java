package go;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * A square board with stones, captures, the ko point and a history that undo pops.
 */
public class Board implements GoBoard {

  /**
   * One played move: the placement, the opponent stones it captured, the own stones it removed
   * (a self-capture) and the ko point before it.
   */
  public static final class HistoryEntry {
    public final Placement move;
    public final ArrayList<Point> captured = new ArrayList<>();
    public final ArrayList<Point> selfCaptured = new ArrayList<>();
    public final Point previousKoPoint;

    HistoryEntry(Placement move, Point previousKoPoint) {
      this.move = move;
      this.previousKoPoint = previousKoPoint;
    }
  }

  public final int size;
  public final Geometry geometry;
  /** Indexed by point index. */
  public final StoneColor[] stones;
  /** Stones of each colour captured so far. */
  public final Map<StoneColor, Integer> capturedCounts = new EnumMap<>(StoneColor.class);
  public final List<HistoryEntry> history = new ArrayList<>();
  /** The point the side to move may not play on because of ko, or null. */
  public Point koPoint;

  public Board(int size) {
    this.size = size;
    this.geometry = new Geometry(size);
    this.stones = new StoneColor[size * Point.STRIDE];
    clear();
  }

  public Board(Board other) {
    this.size = other.size;
    this.geometry = other.geometry;
    this.stones = other.stones.clone();
    this.capturedCounts.putAll(other.capturedCounts);
    this.history.addAll(other.history);
    this.koPoint = other.koPoint;
  }

  public final void clear() {
    java.util.Arrays.fill(stones, StoneColor.EMPTY);
    for (StoneColor color : StoneColor.values()) {
      capturedCounts.put(color, 0);
    }
    history.clear();
    koPoint = null;
  }

  @Override
  public StoneColor colorAt(Point point) {
    return stones[point.index];
  }

  public int historySize() {
    return history.size();
  }

  /**
   * Plays a stone of the given colour at point, or a pass for a null point. Opponent groups left
   * without liberties are captured; then the own group is removed if it has none. The point is
   * not checked: it must be empty.
   */
  public void play(StoneColor color, Point point) {
    HistoryEntry entry = new HistoryEntry(new Placement(color, point), koPoint);
    koPoint = null;
    if (point != null) {
      stones[point.index] = color;
      StoneColor opponent = color.opponent();
      for (Point next : geometry.neighbors(point)) {
        if (stones[next.index] == opponent) {
          List<Point> group = new ArrayList<>();
          if (!hasLiberty(next, group)) {
            removeStones(group, entry.captured);
          }
        }
      }
      List<Point> ownGroup = new ArrayList<>();
      boolean ownLiberty = hasLiberty(point, ownGroup);
      if (!ownLiberty) {
        removeStones(ownGroup, entry.selfCaptured);
      }
      capturedCounts.put(opponent, capturedCounts.get(opponent) + entry.captured.size());
      capturedCounts.put(color, capturedCounts.get(color) + entry.selfCaptured.size());
      // A single stone that captured a single stone and is left with that one liberty: taking
      // back at once would repeat the position.
      if (entry.captured.size() == 1 && ownGroup.size() == 1 && countLiberties(point) == 1) {
        koPoint = entry.captured.get(0);
      }
    }
    history.add(entry);
  }

  /** Takes back the last move, restoring captured stones, counts and the ko point. */
  public void undo() {
    HistoryEntry entry = history.remove(history.size() - 1);
    Point point = entry.move.point;
    if (point != null) {
      StoneColor color = entry.move.color;
      StoneColor opponent = color.opponent();
      for (Point p : entry.selfCaptured) {
        stones[p.index] = color;
      }
      for (Point p : entry.captured) {
        stones[p.index] = opponent;
      }
      stones[point.index] = StoneColor.EMPTY;
      capturedCounts.put(opponent, capturedCounts.get(opponent) - entry.captured.size());
      capturedCounts.put(color, capturedCounts.get(color) - entry.selfCaptured.size());
    }
    koPoint = entry.previousKoPoint;
  }

  /** Collects the group at start into group and returns whether it has a liberty. */
  private boolean hasLiberty(Point start, List<Point> group) {
    StoneColor color = stones[start.index];
    boolean[] seen = new boolean[stones.length];
    boolean liberty = false;
    seen[start.index] = true;
    group.add(start);
    for (int i = 0; i < group.size(); i++) {
      for (Point next : geometry.neighbors(group.get(i))) {
        StoneColor c = stones[next.index];
        if (c == StoneColor.EMPTY) {
          liberty = true;
        } else if (c == color && !seen[next.index]) {
          seen[next.index] = true;
          group.add(next);
        }
      }
    }
    return liberty;
  }

  private int countLiberties(Point point) {
    int liberties = 0;
    for (Point next : geometry.neighbors(point)) {
      if (stones[next.index] == StoneColor.EMPTY) {
        liberties++;
      }
    }
    return liberties;
  }

  private void removeStones(List<Point> group, List<Point> removed) {
    for (Point p : group) {
      if (stones[p.index] != StoneColor.EMPTY) {
        stones[p.index] = StoneColor.EMPTY;
        removed.add(p);
      }
    }
  }
}
