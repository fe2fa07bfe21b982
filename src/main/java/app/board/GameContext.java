package app.board;

import app.event.Lifecycle;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.input.GestureDetector;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import piece.Piece;

import game.session.GameSession;
import rules.MoveFactory;
import rules.MoveRules;
import rules.MoveValidator;
import rules.PieceFactory;
import rules.PieceRules;
import rules.PieceSelector;

import review.ReviewPrompt;

import app.platform.Platform;

import app.settings.SoundSettings;

import games.helper.GameService;

import state.BoardState;
import state.InputHandler;
import state.TileMap;

import java.util.Set;
import java.util.concurrent.Executor;

import analytics.AnalyticsTracker;

import geometry.Bounds;

import app.analytics.AnalyticsLogger;

import model.Board;
import model.BoardModel;

import app.di2.AppDependencies;
import app.di2.Callback;

import app.events.GameEventListener;

import app.menu.DialogFactory;
import app.menu.DialogFactoryChecked;
import app.menu.GameScreenFactory;
import screens.GestureHandler;
import screens.HintEngine;
import screens.LifecycleState;
import app.menu.MainMenuScreenFactory;
import app.menu.MenuFactory;
import app.menu.MoreAppsScreenFactory;
import app.menu.NewTwoPlayerGameFactory;
import app.menu.ProfilePageFactory;
import app.menu.SaveLoadScreenFactory;
import app.menu.ScreenFactory;
import app.menu.SplashDependencies;
import app.menu.BoardPanelDependencies;
import app.menu.BoardPanelFactory;
import screens.Storage;
import app.menu.ThemeChooserDependencies;

import text.LocalizedStrings;

import tile.Tile;
import tile.TileLayout;

import util.Clock;
import app.share.Eligibility;
import app.share.SupportCheck;

import app.catalog.GameStateStore;

import registry.ListenerRegistry;

import profile.UserProfile;

import loggers.LoggerFactory;

import app.timing.TaskScheduler;

import app.events2.OperationRunner;

import app.event.AppEvent;
import app.event.EventListener;

/**
 * Holds a fixed set of collaborators as public final fields. The four type parameters are shared
 * by the board, rule, session, state and tile parts, so every part wired into one context must be
 * built for the same piece, coordinate, dimension and move types. DIM is bound to
 * DimensionType<COORD>, so a dimension type can only pair with its own coordinate type.
 */
public class GameContext<
        TYPE extends Piece,
        COORD extends Coordinate,
        DIM extends DimensionType<COORD>,
        MOVE extends PieceMove>
{
    /**
     * Every field is final and public, so a context never changes which objects it points to after
     * construction. The objects themselves can still change state, and any holder of the context
     * can reach all of them.
     */
    public final Executor executor;
    public final AnalyticsLogger resourceProvider;

    public final Board.Builder<TYPE, COORD, DIM> boardBuilder;
    public final TileLayout<COORD> tileLayout;

    public final ListenerRegistry<Board<TYPE, COORD, DIM>> boardProvider;
    public final ListenerRegistry<GameEventListener> viewProvider;

    /**
     * These rule parts all carry the same four type arguments. A part built for another piece or
     * move type will not compile here.
     */
    public final MoveFactory<TYPE, COORD, DIM, MOVE> moveFactory;
    public final PieceFactory<TYPE, COORD, DIM, MOVE> pieceFactory;
    public final PieceRules<TYPE, COORD, DIM, MOVE> pieceRules;
    public final MoveRules<TYPE, COORD, DIM, MOVE> moveRules;
    public final PieceSelector<TYPE, COORD, DIM, MOVE> pieceSelector;
    public final MoveValidator<TYPE, COORD, DIM, MOVE> moveValidator;

    public final GameSession<TYPE, COORD, DIM, MOVE> turnController;
    public final BoardState<TYPE, COORD, DIM> boardState;
    public final LifecycleState lifecycleState;

    public final BoardModel boardModel;
    public final EventListener<AppEvent> playerList;
    public final EventListener<Lifecycle> playerRegistry;
    public final SoundSettings scoreKeeper;
    public final DialogFactory gameClock;
    public final SplashDependencies undoStack;
    public final BoardPanelDependencies eventBus;
    public final MainMenuScreenFactory animator;
    public final DialogFactoryChecked renderer;

    public final InputHandler inputHandler;
    public final GestureHandler gestureHandler;
    public final GameScreenFactory cameraController;
    public final ZoomConfig zoomConfig;

    public final NewTwoPlayerGameFactory themeProvider;
    public final SaveLoadScreenFactory soundPlayer;
    public final GameService musicPlayer;

    public final TaskScheduler aiSettings;
    public final Storage storage;
    public final LoggerFactory preferenceStore;
    public final AssetManager assetManager;
    public final BoardCallback boardCallback;
    public final TwoPlayerBoardGameSettings settings;
    public final Callback gameConfig;

    public final ListenerRegistry<Bounds> timerProvider;
    public final DisplayOptions displayOptions;
    public final UserProfile networkClient;
    public final TileMap<COORD, DIM> tileMap;
    /**
     * Kept by reference, not copied. Tiles added to or removed from the caller's set show up here,
     * and the reverse.
     */
    public final Set<Tile> selectedTiles;
    public final ScreenFactory historyLog;
    public final MenuFactory difficulty;
    public final MoreAppsScreenFactory moreAppsFactory;
    public final ThemeChooserDependencies achievements;
    public final HintEngine hintEngine;
    public final BoardPanelFactory reportSender;
    public final ProfilePageFactory ruleSet;

    public final AnalyticsTracker analytics;
    public final Platform lifecycle;
    public final LocalizedStrings notifier;
    public final Clock clock;
    public final SupportCheck controllerConnected;
    public final OperationRunner tutorial;
    public final AppDependencies adController;
    public final ReviewPrompt reviewPrompt;
    public final Eligibility languageSelector;
    public final GameStateStore shareHelper;

    // gestureDetectors is accepted but not stored.
    public GameContext(
            AnalyticsLogger resourceProvider,
            Board.Builder<TYPE, COORD, DIM> boardBuilder,
            TileLayout<COORD> tileLayout,
            ListenerRegistry<Board<TYPE, COORD, DIM>> boardProvider,
            ListenerRegistry<GestureDetector> gestureDetectors,
            ListenerRegistry<GameEventListener> viewProvider,
            MoveFactory<TYPE, COORD, DIM, MOVE> moveFactory,
            PieceFactory<TYPE, COORD, DIM, MOVE> pieceFactory,
            PieceRules<TYPE, COORD, DIM, MOVE> pieceRules,
            MoveRules<TYPE, COORD, DIM, MOVE> moveRules,
            PieceSelector<TYPE, COORD, DIM, MOVE> pieceSelector,
            MoveValidator<TYPE, COORD, DIM, MOVE> moveValidator,
            GameSession<TYPE, COORD, DIM, MOVE> turnController,
            BoardState<TYPE, COORD, DIM> boardState,
            BoardModel boardModel,
            EventListener<AppEvent> playerList,
            EventListener<Lifecycle> playerRegistry,
            SoundSettings scoreKeeper,
            DialogFactory gameClock,
            SplashDependencies undoStack,
            BoardPanelDependencies eventBus,
            MainMenuScreenFactory animator,
            DialogFactoryChecked renderer,
            InputHandler inputHandler,
            GestureHandler gestureHandler,
            GameScreenFactory cameraController,
            ZoomConfig zoomConfig,
            NewTwoPlayerGameFactory themeProvider,
            SaveLoadScreenFactory soundPlayer,
            GameService musicPlayer,
            TaskScheduler aiSettings,
            Storage storage,
            LoggerFactory preferenceStore,
            AssetManager assetManager,
            BoardCallback boardCallback,
            TwoPlayerBoardGameSettings settings,
            Callback gameConfig,
            ListenerRegistry<Bounds> timerProvider,
            DisplayOptions displayOptions,
            UserProfile networkClient,
            TileMap<COORD, DIM> tileMap,
            Set<Tile> selectedTiles,
            ScreenFactory historyLog,
            MenuFactory difficulty,
            MoreAppsScreenFactory moreAppsFactory,
            ThemeChooserDependencies achievements,
            HintEngine hintEngine,
            BoardPanelFactory reportSender,
            ProfilePageFactory ruleSet,
            LifecycleState lifecycleState,
            AnalyticsTracker analytics,
            Platform lifecycle,
            LocalizedStrings notifier,
            Clock clock,
            SupportCheck controllerConnected,
            OperationRunner tutorial,
            AppDependencies adController,
            Executor executor,
            ReviewPrompt reviewPrompt,
            Eligibility languageSelector,
            GameStateStore shareHelper)
    {
        // Fields are assigned in declaration order, which differs from parameter order: executor
        // and lifecycleState come late in the parameter list. GameContextProvider.get() passes
        // arguments by position, so a new parameter needs a matching argument at the same place
        // there. No argument is checked for null. A null is stored and only fails where that field
        // is later used.
        this.executor = executor;
        this.resourceProvider = resourceProvider;
        this.boardBuilder = boardBuilder;
        this.tileLayout = tileLayout;

        this.boardProvider = boardProvider;
        this.viewProvider = viewProvider;

        this.moveFactory = moveFactory;
        this.pieceFactory = pieceFactory;
        this.pieceRules = pieceRules;
        this.moveRules = moveRules;
        this.pieceSelector = pieceSelector;
        this.moveValidator = moveValidator;

        this.turnController = turnController;
        this.boardState = boardState;
        this.lifecycleState = lifecycleState;

        this.boardModel = boardModel;
        this.playerList = playerList;
        this.playerRegistry = playerRegistry;
        this.scoreKeeper = scoreKeeper;
        this.gameClock = gameClock;
        this.undoStack = undoStack;
        this.eventBus = eventBus;
        this.animator = animator;
        this.renderer = renderer;

        this.inputHandler = inputHandler;
        this.gestureHandler = gestureHandler;
        this.cameraController = cameraController;
        this.zoomConfig = zoomConfig;

        this.themeProvider = themeProvider;
        this.soundPlayer = soundPlayer;
        this.musicPlayer = musicPlayer;

        this.aiSettings = aiSettings;
        this.storage = storage;
        this.preferenceStore = preferenceStore;
        this.assetManager = assetManager;
        this.boardCallback = boardCallback;
        this.settings = settings;
        this.gameConfig = gameConfig;
        this.timerProvider = timerProvider;
        this.displayOptions = displayOptions;
        this.networkClient = networkClient;
        this.tileMap = tileMap;
        this.selectedTiles = selectedTiles;
        this.historyLog = historyLog;
        this.difficulty = difficulty;
        this.moreAppsFactory = moreAppsFactory;
        this.achievements = achievements;
        this.hintEngine = hintEngine;
        this.reportSender = reportSender;
        this.ruleSet = ruleSet;

        this.analytics = analytics;
        this.lifecycle = lifecycle;
        this.notifier = notifier;
        this.clock = clock;
        this.controllerConnected = controllerConnected;
        this.tutorial = tutorial;
        this.adController = adController;
        this.reviewPrompt = reviewPrompt;
        this.languageSelector = languageSelector;
        this.shareHelper = shareHelper;
    }
}
