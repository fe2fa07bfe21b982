/*
 * Sets up a one-player game on a game driver. The constructor only captures its collaborators and
 * gets a logger, and start posts the real work to the executor. That task builds one-player
 * settings for yourSide from aiSettings' difficulty, time constraints and custom settings. It then
 * adds the listener to the driver unless it is already there, and starts a new game. Params
 * gathers the collaborators that do not vary between sessions, leaving yourSide, oppoName and
 * listener to each session.
 */
package session;

import ai.SessionListener;
import app.logging.Logger;
import app.logging.LoggerFactory;
import game.session.GameDriver;
import input.MoveFactory;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;

import java.util.concurrent.Executor;

/**
 * A game against the computer on the shared {@link GameDriver}: the player takes yourSide, the
 * computer plays the other side with the difficulty, clocks and rules of aiSettings.
 */
public final class DefaultGameSession<M extends PieceMove> implements GameSession {

    /** What every session shares. */
    public static final class Params<M extends PieceMove> {
        public final GameDriver<?, ?, ?, M> engine;
        public final TwoPlayerBoardGameSettings aiSettings;
        public final MoveFactory moveFactory;
        /** The game's thread. */
        public final Executor executor;
        public final LoggerFactory loggerFactory;

        public Params(GameDriver<?, ?, ?, M> engine, TwoPlayerBoardGameSettings aiSettings, MoveFactory moveFactory,
                      Executor executor, LoggerFactory loggerFactory) {
            this.engine = engine;
            this.aiSettings = aiSettings;
            this.moveFactory = moveFactory;
            this.executor = executor;
            this.loggerFactory = loggerFactory;
        }
    }

    public final GameDriver<?, ?, ?, M> engine;
    public final TwoPlayerBoardGameSettings aiSettings;
    public final MoveFactory moveFactory;
    public final Executor executor;
    public final Logger log;
    public final GameSide yourSide;
    public final String oppoName;
    public final SessionListener listener;

    public DefaultGameSession(GameDriver<?, ?, ?, M> engine, TwoPlayerBoardGameSettings aiSettings,
                              MoveFactory moveFactory, Executor executor, LoggerFactory loggerFactory,
                              GameSide yourSide, String oppoName, SessionListener listener) {
        this.engine = engine;
        this.aiSettings = aiSettings;
        this.moveFactory = moveFactory;
        this.executor = executor;
        this.log = loggerFactory.getLogger(DefaultGameSession.class);
        this.yourSide = yourSide;
        this.oppoName = oppoName;
        this.listener = listener;
    }

    /** Starts a new game on the game's thread; the listener follows its turns from then on. */
    @Override
    public void start() {
        // All driver access runs inside this task, so start returns at once and the game begins
        // only when the executor runs it.
        executor.execute(() -> {
            log.info("Starting a game as %s against %s", yourSide, oppoName);
            // aiSettings supplies only difficulty, time constraints and custom settings. The side
            // comes from yourSide, so the same aiSettings serves a player on either side.
            TwoPlayerBoardGameSettings settings = TwoPlayerBoardGameSettings.onePlayer(yourSide,
                    aiSettings.getDifficulty(), aiSettings.getTimeConstraints())
                    .withCustomSettings(aiSettings.getCustomSettings());
            // The contains check keeps the listener from being added twice when start runs again
            // on the same driver. A null listener is skipped.
            if (listener != null && !engine.turnListeners.contains(listener)) {
                engine.turnListeners.add(listener);
            }
            // Passes the new settings together with their own mutable time profile. The last two
            // arguments are null.
            engine.startNew(settings, settings.getMutableTimeProfile(), null, null);
        });
    }
}
