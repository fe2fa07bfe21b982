package ai;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TimeProfile;

import game.state.BoardGameState;

/**
 * Chooses the move of a side.
 *
 * @param <M> the move type
 */
public interface MoveChooser<M extends PieceMove> {

  M chooseMove(BoardGameState<?, ?, ?> state, GameSide currentSide, TimeProfile timeProfile);
}
