/*
 * View type over a two-player state fixed to Cell, Dimension and RenlenorPieceMove. Its
 * constructor takes a ResourceSource but does not keep it.
 */
package app.di;

import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.serializable.renlenor.RenlenorPieceMove;

import views.BoardStateView;

/**
 * Renlenor view over the two-player board game state.
 */
public class RenlenorGameView extends BoardStateView<TwoPlayerBoardGameState<Cell, Dimension, RenlenorPieceMove>> {

  public RenlenorGameView(ResourceSource context) {
  }
}
