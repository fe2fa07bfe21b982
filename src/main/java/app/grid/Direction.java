package app.grid;

import board.CellTransform;
import board.TransformStep;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The four directions to a cell's direct neighbours.
 */
public final class Direction extends TransformStep {
  public static final Direction NORTH = new Direction(new CellTransform(1, 0));
  public static final Direction EAST = new Direction(new CellTransform(0, 1));
  public static final Direction SOUTH = new Direction(new CellTransform(-1, 0));
  public static final Direction WEST = new Direction(new CellTransform(0, -1));

  public static final List<Direction> ADJACENT =
      Collections.unmodifiableList(Arrays.asList(NORTH, EAST, SOUTH, WEST));
  /** The same four directions, under the name the territory tracker reads. */
  public static final List<Direction> NEIGHBORS = ADJACENT;

  /** The transform of one step, the same as {@link #transform}. */
  public final CellTransform offset;

  private Direction(CellTransform offset) {
    super(offset);
    this.offset = offset;
  }
}
