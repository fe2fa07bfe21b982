package game.session;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

/**
 * Turns a game into bytes and back, for save slots, snapshots and online matches.
 */
public interface GameSerializer<COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove>
        extends StateReader<COORD, DIM, MOVE> {

    byte[] serialize(TwoPlayerBoardGameState<COORD, DIM, MOVE> state);

    /** Null when the bytes are not a saved game. */
    TwoPlayerBoardGameState<COORD, DIM, MOVE> deserialize(byte[] data);

    @Override
    default TwoPlayerBoardGameState<COORD, DIM, MOVE> read(byte[] data) {
        return deserialize(data);
    }
}
