package game.session;

import ai.MoveChooser;
import app.logging.Logger;
import common.AppStrings;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TimeProfile;

import game.state.BoardGameState;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

/**
 * The computer side. It searches on a worker so the board keeps drawing, and hands the chosen move
 * back on the game's thread. A reset (undo, restart) drops the search under way: its move is
 * thrown away when it comes.
 */
public final class AiPlayer<MOVE extends PieceMove> implements Player, AiTurn {
    public final GameSide side;
    public final MoveChooser<MOVE> chooser;
    public final Executor worker;
    public final Executor gameThread;
    public final Logger log;

    public int generation;
    public boolean pending;

    public AiPlayer(GameSide side, MoveChooser<MOVE> chooser, Executor worker, Executor gameThread, Logger log) {
        this.side = side;
        this.chooser = chooser;
        this.worker = worker;
        this.gameThread = gameThread;
        this.log = log;
    }

    /**
     * Searches a move on a copy of the game. onMove gets null when the search found none.
     */
    public void requestMove(BoardGameState<?, ?, ?> position, TimeProfile timeProfile, Consumer<MOVE> onMove) {
        final int ticket = ++generation;
        pending = true;
        worker.execute(() -> {
            MOVE move;
            try {
                move = chooser.chooseMove(position, side, timeProfile);
            } catch (RuntimeException e) {
                log.error("AI search failed: %s", e);
                move = null;
            }
            final MOVE chosen = move;
            gameThread.execute(() -> {
                if (ticket != generation || !pending) {
                    return;
                }
                pending = false;
                onMove.accept(chosen);
            });
        });
    }

    @Override
    public boolean isPending() {
        return pending;
    }

    @Override
    public void reset() {
        generation++;
        pending = false;
    }

    /**
     * The object graph's handle on the computer player (AlgorithmProvider); it keeps the checks
     * helper it was built with.
     */
    public static final class Factory<MOVE extends PieceMove> {
        public final AppStrings checks;

        public Factory(AppStrings checks) {
            this.checks = checks;
        }
    }
}
