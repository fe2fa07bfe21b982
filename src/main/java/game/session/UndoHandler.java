package game.session;

import app.registry.ListenerRegistry;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import javax.inject.Provider;

/**
 * What taking back moves works with: the game's record and state, whose turn it is, the move
 * history, the computer's turn, the players' resync and the clock.
 */
public final class UndoHandler<TYPE, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> {
    public final ListenerRegistry<GameRecord> records;
    public final Provider<GameInfo> state;
    public final TurnInfo turnInfo;
    public final GameHistory<MOVE> history;
    public final AiTurn aiTurn;
    public final StateSync sync;
    public final GameClock clock;

    public UndoHandler(ListenerRegistry<GameRecord> records, Provider<GameInfo> state, TurnInfo turnInfo,
                       GameHistory<MOVE> history, AiTurn aiTurn, StateSync sync, GameClock clock) {
        this.records = records;
        this.state = state;
        this.turnInfo = turnInfo;
        this.history = history;
        this.aiTurn = aiTurn;
        this.sync = sync;
        this.clock = clock;
    }
}
