/*
 * Declares how chosen cells become moves and how the current selection is read.
 */
package input;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;

/**
 * Turns chosen cells into moves.
 */
public interface MoveFactory {

  PieceMove createMove(Cell cell, boolean isLastCell);

  Cell getSelectedCell();

  boolean hasSelection();
}
