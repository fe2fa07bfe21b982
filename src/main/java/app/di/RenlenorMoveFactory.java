package app.di;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.renlenor.RenlenorPieceMove;

import input.MoveFactory;

/**
 * Turns a chosen cell into a {@link RenlenorPieceMove}.
 */
public class RenlenorMoveFactory implements MoveFactory, rules.MoveFactory {

  /**
   * A single cell fully defines a Renlenor move, so isLastCell is ignored and no selection is ever
   * held.
   */
  @Override
  public PieceMove createMove(Cell cell, boolean isLastCell) {
    return RenlenorPieceMove.create(cell);
  }

  @Override
  public Cell getSelectedCell() {
    return null;
  }

  @Override
  public boolean hasSelection() {
    return false;
  }
}
