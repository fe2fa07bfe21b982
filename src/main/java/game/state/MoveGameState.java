package game.state;

import app.board.model.PieceType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import java.util.List;

import moves.MoveOutcome;

import outcome.SavedGame;

/**
 * Any game board state that a move can be made on
 *
 */
public interface MoveGameState<
        TYPE extends PieceType,
        COORD extends Coordinate,
        DIM extends DimensionType<COORD>,
        MOVE extends PieceMove> extends BoardGameState<TYPE, COORD, DIM> {

    GameSide getCurrentSide ();

    /**
     * Typed by MOVE, the same move type that applyMove accepts.
     */
    List<MOVE> getLegalMoves ();

    /**
     * Applies the given move
     *
     * @param move The move to apply
     */
    MoveOutcome applyMove (MOVE move);

    /**
     * @return A saved view of this game
     */
    SavedGame getStateView ();

    /**
     * Checks a setup built from the given settings, dimensions and preset moves, which are passed
     * in rather than taken from this state.
     */
    boolean isValidSetup(TwoPlayerBoardGameSettings settings, DIM dims, List<MOVE> presetMoves);
}
