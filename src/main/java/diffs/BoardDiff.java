/*
 * Records how a move changed the pieces as four lists. The added list and the removed ids go to
 * the PieceDiff base and are also kept here, alongside the moved and changed pieces, in public
 * fields.
 */
package diffs;

import app.board.model.CellPiece;
import app.board.model.PieceType;
import app.state.PieceDiff;
import com.rensalix.serializable.tile.Coordinate;

import java.util.List;

/**
 * How a move changed the pieces: added, moved, removed (by id), and those whose cell value changed.
 */
public class BoardDiff<TYPE extends PieceType, COORD extends Coordinate>
    extends PieceDiff<TYPE, COORD> {
  public final List<CellPiece<TYPE, COORD>> added;
  public final List<CellPiece<TYPE, COORD>> moved;
  public final List<Integer> removedIds;
  public final List<CellPiece<TYPE, COORD>> territoryChanged;

  public BoardDiff(List<CellPiece<TYPE, COORD>> added, List<CellPiece<TYPE, COORD>> moved,
      List<Integer> removedIds, List<CellPiece<TYPE, COORD>> territoryChanged) {
    // The base receives the same list objects, so both views share them.
    super(added, removedIds);
    this.added = added;
    this.moved = moved;
    this.removedIds = removedIds;
    this.territoryChanged = territoryChanged;
  }
}
