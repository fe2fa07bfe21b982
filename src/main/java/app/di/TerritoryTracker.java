/*
 * Tracks, for each empty cell, which sides' stones touch it, as a two-bit mask per cell, with
 * running counts of cells bordered by each side. After a stone changes at a cell, updateAround
 * recomputes that cell and its in-board neighbours. Each recompute adjusts the counts only when a
 * bit actually flips. An occupied cell always holds mask 0. A black stone marks the first side,
 * and any other non-empty colour marks the second.
 */
package app.di;

import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import app.grid.Direction;
import go.GoBoard;
import go.Point;
import go.StoneColor;
import grid.CellGrid;
import indexing.CellIndex;

public class TerritoryTracker {
  public final Dimension dimension;

  /** Per-cell bitmask: bit 0 = bordered by the first side, bit 1 = bordered by the second side. */
  public final CellGrid ownership;
  /**
   * These counts equal the number of cells with bit 0 or bit 1 set, as long as all changes go
   * through updateCell.
   */
  public int firstCount = 0;
  public int secondCount = 0;

  public TerritoryTracker(Dimension dimension) {
    this.dimension = dimension;
    this.ownership = new CellGrid(dimension);
  }

  public TerritoryTracker(TerritoryTracker other) {
    this.dimension = other.dimension;
    this.firstCount = other.firstCount;
    this.secondCount = other.secondCount;
    this.ownership = new CellGrid(other.ownership);
  }

  public boolean isOwnedBy(GameSide side, Cell cell) {
    // Any side other than FIRST maps to bit 1.
    int bit = side == GameSide.FIRST ? 0 : 1;
    return (ownership.values[CellIndex.of(cell, ownership.dimension)] & (1 << bit)) != 0;
  }

  /**
   * Updates ownership of a cell and of its valid neighbours.
   */
  public void updateAround(GoBoard board, Cell cell) {
    updateCell(board, cell);
    for (Direction direction : Direction.NEIGHBORS) {
      Cell next = cell.apply(direction);
      // Neighbours off the board are skipped, so edge and corner cells update fewer cells.
      if (dimension.isValid(next)) {
        updateCell(board, next);
      }
    }
  }

  public final void updateCell(GoBoard board, Cell cell) {
    StoneColor stoneState = board.colorAt(Point.of(cell.getRow(), cell.getColumn()));

    // An occupied cell first gives back any count it held, then clears both bits.
    if (stoneState != StoneColor.EMPTY) {
      if (isOwnedBy(GameSide.FIRST, cell)) {
        firstCount -= 1;
      }
      if (isOwnedBy(GameSide.SECOND, cell)) {
        secondCount -= 1;
      }
      ownership.values[CellIndex.of(cell, ownership.dimension)] = 0;
    } else {
      boolean hasB = false, hasW = false;
      for (Direction direction : Direction.NEIGHBORS) {
        Cell next = cell.apply(direction);
        if (this.dimension.isValid(next)) {
          StoneColor state = board.colorAt(Point.of(next.getRow(), next.getColumn()));
          if (state != StoneColor.EMPTY) {
            // Any non-empty colour other than BLACK sets hasW.
            if (state == StoneColor.BLACK) {
              hasB = true;
            } else {
              hasW = true;
            }
          }
        }
      }

      // For example, an empty cell touching one black stone and no white stones sets bit 0 and
      // clears bit 1. firstCount rises only if bit 0 was clear before, and secondCount falls only
      // if bit 1 was set. A cell touching both colours gets mask 3 and counts toward both sides.
      if (hasB) {
        if (!isOwnedBy(GameSide.FIRST, cell)) {
          firstCount += 1;
        }
        ownership.values[CellIndex.of(cell, ownership.dimension)] |= 1;
      } else {
        if (isOwnedBy(GameSide.FIRST, cell)) {
          firstCount -= 1;
        }
        ownership.values[CellIndex.of(cell, ownership.dimension)] &= ~1;
      }
      if (hasW) {
        if (!isOwnedBy(GameSide.SECOND, cell)) {
          secondCount += 1;
        }
        ownership.values[CellIndex.of(cell, ownership.dimension)] |= 2;
      } else {
        if (isOwnedBy(GameSide.SECOND, cell)) {
          secondCount -= 1;
        }
        ownership.values[CellIndex.of(cell, ownership.dimension)] &= ~2;
      }
    }
  }
}
