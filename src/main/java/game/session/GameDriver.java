package game.session;

import ai.MoveChooser;
import app.board.model.PieceType;
import app.event.AppEvent;
import app.event.GameEventSink;
import app.logging.Logger;
import app.logging.LoggerFactory;
import app.match.MatchState;
import app.online.OnlineMatch;
import app.registry.ListenerRegistry;
import app.render.BoardRenderer;
import app.render.RenderUpdate;
import app.timing.TaskScheduler;
import app.timing.TwoPlayerTimeControl;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.serializable.timecontrol.TwoPlayerMutableTimeProfile;

import game.state.MoveGameState;

import moves.MoveOutcome;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

import javax.inject.Provider;

/**
 * Runs a game on a {@link MoveGameState}: starts and loads games, plays the players' moves, has
 * the computer answer, animates each move, runs the clocks and ends the game through
 * {@link GameSession#finishGame()}. Everything runs on the game thread except the computer's
 * search.
 */
public final class GameDriver<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove>
        implements GameInfoSource, Provider<GameInfo>, SettingsHolder, TurnInfo, GameHistory<MOVE>, AiTurn,
        StateSync, OnlineState, AutoSaver, NetworkPlayer<MOVE>, MoveDecoder<MOVE>, SurrenderRules,
        play.ParticleSet, moves.AnimationSet<MOVE>, controls.InputLock, play.Clock {

    public final Logger log;
    public final MoveGameState<TYPE, COORD, DIM, MOVE> state;
    public final TwoPlayerTimeControl timeControl;
    public final MoveChooser<MOVE> aiChooser;
    public final Executor aiWorker;
    public final Executor gameThread;
    /** Null when moves are not shown. */
    public final BoardRenderer renderer;
    public final GameSerializer<COORD, DIM, MOVE> serializer;
    /** Where the running game is kept by {@link #save()}; null keeps it nowhere. */
    public final Consumer<byte[]> saveTarget;
    /** Where an online game goes as the local player's turn once they moved; null sends it nowhere. */
    public Consumer<byte[]> turnTarget;

    public final ListenerRegistry<GameRecord> records = new ListenerRegistry<>();
    public final GameHistory<MOVE> history = this;
    public final List<MOVE> played = new ArrayList<>();
    public final GameClock clock;
    public final MatchState match;
    public final GameSession<TYPE, COORD, DIM, MOVE> session;
    public final TurnController<TYPE, COORD, DIM, MOVE> turns;
    public final UndoHandler<TYPE, COORD, DIM, MOVE> undoHandler;
    public final GameLoader<TYPE, COORD, DIM, MOVE> loader;
    public final SaveGameSource<TYPE, COORD, DIM, MOVE> saveSource;

    /** The settings of the running game, or the ones the next game starts with. */
    public TwoPlayerBoardGameSettings settings;
    public boolean placeholderSettings;
    public GameInfo info;
    public String matchId;
    /** The computer side of the running game; null when both sides are people. */
    public AiPlayer<MOVE> ai;
    public boolean animating;
    /** Run whenever a turn begins or the game ends (the side panels follow the game). */
    public final List<Runnable> turnListeners = new ArrayList<>();

    public GameDriver(LoggerFactory loggerFactory,
                      MoveGameState<TYPE, COORD, DIM, MOVE> state,
                      TwoPlayerTimeControl timeControl,
                      MoveChooser<MOVE> aiChooser,
                      Executor aiWorker,
                      Executor gameThread,
                      TaskScheduler scheduler,
                      BoardRenderer renderer,
                      GameSerializer<COORD, DIM, MOVE> serializer,
                      Consumer<byte[]> saveTarget,
                      Provider<InteractionControl> interactionControl,
                      GameEventSink<AppEvent> events,
                      DifficultyScores difficultyScores,
                      ScoreConfig scoreConfig,
                      Set<String> judgedKeys,
                      ScoreStore scoreStore,
                      TwoPlayerBoardGameSettings initialSettings) {
        this.log = loggerFactory.getLogger(GameDriver.class);
        this.state = state;
        this.timeControl = timeControl;
        this.aiChooser = aiChooser;
        this.aiWorker = aiWorker;
        this.gameThread = gameThread;
        this.renderer = renderer;
        this.serializer = serializer;
        this.saveTarget = saveTarget;
        this.settings = initialSettings;

        clock = new GameClock(new SideTimer(GameSide.FIRST, timeControl),
                new SideTimer(GameSide.SECOND, timeControl), state::getCurrentSide);
        match = new MatchState(timeControl.timeProfile, this::surrenderingSide);
        MoveSink<MOVE> sink = new MoveSink<MOVE>(interactionControl) {
            @Override
            public void onGameEnding() {
                info.over = true;
                clock.stop();
                stopPlayers();
            }

            @Override
            public void onGameEnded() {
                save();
            }
        };
        RulesJudge judge = new RulesJudge(this, difficultyScores, scoreConfig, log, judgedKeys, scoreStore, events);
        session = new GameSession<>(state, sink, judge, () -> timeControl, events, this);
        turns = new TurnController<>(this, match);
        undoHandler = new UndoHandler<>(records, this, this, this, this, this, clock);
        loader = new GameLoader<>(log, serializer, this, this);
        saveSource = new SaveGameSource<>(() -> info == null ? "" : info.gameId,
                () -> serializer.serialize(snapshot()));

        session.turns = turns;
        session.eventBus = events;
        session.onlineState = this;
        session.log = log;
        session.serializer = serializer;
        session.moveDecoder = this;
        session.playback = this;
        session.stateHolder = this;
        session.autoSaver = this;
        session.networkPlayer = this;

        // The clocks run on the game thread, one tick a second.
        scheduler.scheduleRepeating(() -> gameThread.execute(this::tick), 1.0F);
    }

    public TwoPlayerBoardGameSettings currentSettings() {
        return settings;
    }

    @Override
    public void apply(TwoPlayerBoardGameSettings settings, boolean placeholder) {
        this.settings = settings;
        this.placeholderSettings = placeholder;
    }

    /** Starts a game from the beginning with the given clocks. */
    public void startNew(TwoPlayerBoardGameSettings settings, TwoPlayerMutableTimeProfile timeProfile,
                         OnlineMatch onlineMatch, String matchId) {
        stopPlayers();
        this.settings = settings;
        state.applySettings(settings, true);
        played.clear();
        timeControl.timeProfile.loadState(timeProfile);
        begin(settings, onlineMatch, matchId);
    }

    /**
     * Plays a saved game up to where it was left.
     *
     * @return false when the saved game does not fit its rules; the running game goes on then
     */
    public boolean load(TwoPlayerBoardGameState<COORD, DIM, MOVE> saved, OnlineMatch onlineMatch) {
        List<MOVE> moves = decode(saved.getMoves(), saved.getExtraMovesInfo());
        if (!state.isValidSetup(saved.getSettings(), saved.getDimension(), moves)) {
            log.info("Saved game does not fit its rules");
            // The check changed the state: play the running game back onto it.
            replay();
            return false;
        }
        stopPlayers();
        settings = saved.getSettings();
        played.clear();
        played.addAll(moves);
        timeControl.timeProfile.loadState(saved.getTimeProfile());
        begin(settings, onlineMatch, onlineMatch == null ? null : (String) onlineMatch.matchId);
        return true;
    }

    private void begin(TwoPlayerBoardGameSettings settings, OnlineMatch onlineMatch, String matchId) {
        this.matchId = matchId;
        ai = null;
        Player first = playerFor(GameSide.FIRST);
        Player second = playerFor(GameSide.SECOND);
        info = new GameInfo(settings, matchId != null ? matchId : UUID.randomUUID().toString(), false,
                onlineMatch, clock.first, clock.second);
        info.active = true;
        records.set(new GameRecord(settings, first, second));
        InteractionControl control = session.moveSink.interactionControl.get();
        if (control != null) {
            control.setEnabled(true, false);
        }
        startTurn();
    }

    private Player playerFor(GameSide side) {
        if (settings.isAI(side)) {
            ai = new AiPlayer<>(side, aiChooser, aiWorker, gameThread, log);
            return ai;
        }
        return () -> { };
    }

    /**
     * A move of a person, from the board.
     *
     * @return false when it is not a person's turn or the move is not legal
     */
    public boolean play(MOVE move) {
        if (info == null || !info.active || info.over || animating || isPending() || !isHumanTurn()
                || !applyMove(move)) {
            return false;
        }
        // Online, the game after the move is the player's turn; the board waits for the opponent's.
        if (turnTarget != null && settings.isNetworkPlayer(state.getCurrentSide())) {
            turnTarget.accept(saveSource.dataProvider.get());
        }
        return true;
    }

    private boolean applyMove(MOVE move) {
        MoveOutcome outcome = state.applyMove(move);
        if (outcome == null) {
            return false;
        }
        played.add(move);
        if (renderer != null && outcome instanceof RenderUpdate) {
            animating = true;
            renderer.render((RenderUpdate) outcome, () -> {
                animating = false;
                startTurn();
            });
        } else {
            startTurn();
        }
        return true;
    }

    /** Ends the game when it is over, else runs the clock of the side to move and lets the computer answer. */
    public void startTurn() {
        if (info == null || info.over) {
            return;
        }
        if (session.isFinished()) {
            finish();
            return;
        }
        GameSide side = state.getCurrentSide();
        clock.startTurn(side);
        if (ai != null && ai.side == side && !ai.isPending()) {
            ai.requestMove(state.copy(), timeControl.toImmutableProfile(), this::onAiMove);
        }
        notifyTurn();
    }

    private void notifyTurn() {
        for (Runnable listener : new ArrayList<>(turnListeners)) {
            listener.run();
        }
    }

    private void onAiMove(MOVE move) {
        if (info == null || info.over) {
            return;
        }
        if (move == null) {
            // The search can come back without a move (its first depth interrupted). The last
            // legal move, the pass, is played then.
            List<MOVE> legal = state.getLegalMoves();
            if (legal.isEmpty()) {
                return;
            }
            move = legal.get(legal.size() - 1);
        }
        if (!applyMove(move)) {
            log.info("AI move %s is not legal", move);
        }
    }

    /** Called once a second: runs the clocks and ends the game when a side is out of time. */
    public void tick() {
        if (info == null || !info.active || info.over) {
            return;
        }
        clock.tick();
        if (session.isFinished()) {
            finish();
        }
    }

    public void finish() {
        if (info == null || info.over) {
            return;
        }
        session.finishGame();
        notifyTurn();
    }

    private void stopPlayers() {
        GameRecord record = records.current();
        if (record != null) {
            record.firstPlayer.reset();
            record.secondPlayer.reset();
        }
    }

    /** Sets the state back to the start and plays the moves of the running game again. */
    private void replay() {
        state.applySettings(settings, true);
        for (MOVE move : played) {
            state.applyMove(move);
        }
    }

    public TwoPlayerBoardGameState<COORD, DIM, MOVE> snapshot() {
        return new TwoPlayerBoardGameState<>(settings, state.getDimensions(), new ArrayList<>(played), "",
                timeControl.toImmutableProfile());
    }

    private GameSide surrenderingSide() {
        // Two people on one device: the side to move gives up.
        if (settings.getType() == GameSettingsType.TWO_PLAYER) {
            return state.getCurrentSide();
        }
        return settings.getHumanSide();
    }

    @Override
    public GameInfo current() {
        return info;
    }

    @Override
    public GameInfo get() {
        return info;
    }

    @Override
    public boolean isHumanTurn() {
        return settings != null && settings.isHuman(state.getCurrentSide());
    }

    @Override
    public List<MOVE> moves() {
        return played;
    }

    @Override
    public boolean undoMove() {
        if (played.isEmpty()) {
            return false;
        }
        played.remove(played.size() - 1);
        replay();
        notifyTurn();
        return true;
    }

    @Override
    public boolean isPending() {
        return ai != null && ai.isPending();
    }

    @Override
    public void resync() {
        stopPlayers();
        startTurn();
    }

    @Override
    public String matchId() {
        return matchId;
    }

    @Override
    public GameSide localSide() {
        return settings.getHumanSide();
    }

    @Override
    public void save() {
        if (saveTarget != null && info != null) {
            saveTarget.accept(serializer.serialize(snapshot()));
        }
    }

    @Override
    public boolean applyMoves(GameSide localSide, String matchId, List<MOVE> moves) {
        for (MOVE move : moves) {
            if (state.getCurrentSide() == localSide || !applyMove(move)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public List<MOVE> decode(List<MOVE> moves, String extraMovesInfo) {
        return new ArrayList<>(moves);
    }

    @Override
    public boolean canSurrender() {
        return info != null && info.active && !info.over;
    }

    @Override
    public Object state() {
        return info;
    }

    @Override
    public Object turn() {
        return state.getCurrentSide();
    }

    @Override
    public GameSide currentSide() {
        return state.getCurrentSide();
    }

    /** Whether a person may move now: the game runs, no move is being shown and it is a person's turn. */
    @Override
    public boolean canAct() {
        return info != null && info.active && !info.over && !animating && !isPending() && isHumanTurn();
    }

    /** A move from the side panel (the pass); it counts only for the game and turn it was made in. */
    @Override
    public void onMove(Object game, Object turn, MOVE move) {
        if (game == info && turn == state.getCurrentSide()) {
            play(move);
        }
    }

    @Override
    public boolean isLocked() {
        return animating;
    }

    /** The person playing the second side against the computer or online sees their panel first. */
    @Override
    public boolean isReversed() {
        return settings != null && settings.getType() != GameSettingsType.TWO_PLAYER
                && settings.getHumanSide() == GameSide.SECOND;
    }
}
