/*
 * Game interface that the board view queries for the last played cell and game status, extending
 * the board engine with per-side stones and score, move submission, rule changes and legality
 * checks.
 */
package app.di;

import engine.BoardEngine;
import com.rensalix.serializable.settings.RenlenorRuleConfig;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.serializable.renlenor.RenlenorPieceMove;

import java.util.List;

public interface RenlenorGame extends BoardEngine<Stone, Cell, Dimension, RenlenorPieceMove> {
  /**
   * BoardView treats a null result as no move yet and then shows no recent-move marker.
   */
  Cell lastCell();

  List<Cell> stonesOf(GameSide side);

  double scoreOf(GameSide side);

  void submitMove(RenlenorPieceMove move);

  void applyRules(RenlenorRuleConfig ruleConfig);

  boolean isLegalMove(Cell cell);

  /** The same as scoreOf. */
  default double getScore(GameSide side) {
    return scoreOf(side);
  }
}
