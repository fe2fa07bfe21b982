package game.session;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

/**
 * Reads a saved game.
 */
public interface StateReader<COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> {
    /** Null when the bytes are not a saved game. */
    TwoPlayerBoardGameState<COORD, DIM, MOVE> read(byte[] data);
}
