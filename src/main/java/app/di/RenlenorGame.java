package app.di;

import app.game.BoardGame;
import com.rensalix.serializable.settings.RenlenorRuleConfig;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.serializable.renlenor.RenlenorPieceMove;

import java.util.List;

public interface RenlenorGame extends BoardGame<Stone, Cell, Dimension, RenlenorPieceMove> {
  /**
   * BoardView treats null as no move yet and then shows no recent-move marker.
   */
  Cell lastCell();

  List<Cell> stonesOf(GameSide side);

  double scoreOf(GameSide side);

  androidx.lifecycle.l submitMove(RenlenorPieceMove move);

  void applyRules(RenlenorRuleConfig ruleConfig);

  boolean isLegalMove(Cell cell);
}
