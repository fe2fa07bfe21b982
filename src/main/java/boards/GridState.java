package boards;

import app.board.model.PieceType;
import com.rensalix.serializable.tile.Coordinate;

import grid.CellGrid;

/**
 * Pieces on a grid: an id per occupied cell and a grid of per-cell values.
 */
public abstract class GridState {
  /** Per-cell value; -1 where the cell is empty. */
  public CellGrid grid;

  /** Returns -1 for an empty cell. */
  public abstract int pieceIdAt(Coordinate cell);

  /** Returns null for an empty cell. */
  public abstract PieceType pieceAt(Coordinate cell);

  public abstract GridState copy();
}
