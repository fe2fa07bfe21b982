package app.state;

import app.board.model.CellPiece;
import app.board.model.PieceType;
import com.rensalix.serializable.tile.Coordinate;

/**
 * The pieces a move placed on the board and the ids of the pieces it removed.
 */
public class PieceDiff<TYPE extends PieceType, COORD extends Coordinate> {
  public final Iterable<CellPiece<TYPE, COORD>> placed;
  public final Iterable<Integer> removed;

  public PieceDiff(Iterable<CellPiece<TYPE, COORD>> placed, Iterable<Integer> removed) {
    this.placed = placed;
    this.removed = removed;
  }
}
