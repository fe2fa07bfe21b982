/*
 * Holds the rules, session, board state, view factories, settings and platform services of one
 * board game as public final fields, so code given a single GameContext can reach all of them. The
 * four type parameters tie the generic parts together: every field typed with TYPE, COORD, DIM or
 * MOVE must be built for the same piece, coordinate, dimension and move types. The constructor
 * only copies each argument into its field and calls nothing, so the object holds exactly what it
 * was given, nulls included. GameContextProvider.get() is the shown caller and passes its
 * arguments in this constructor's parameter order.
 */
package app.board;

import app.event.Lifecycle;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.input.GestureDetector;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import app.board.model.PieceType;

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

import localization.LocalizedStrings;

import tile.Tile;
import tile.TileLayout;

import util.Clock;
import app.share.Eligibility;
import app.share.SupportCheck;

import app.catalog.GameStateStore;

import app.registry.ListenerRegistry;

import profile.UserProfile;

import app.logging.LoggerFactory;

import app.timing.TaskScheduler;

import app.events2.OperationRunner;

import app.event.AppEvent;
import app.event.EventListener;

/**
 * DIM is bounded by DimensionType<COORD>, so a context cannot pair a dimension type with a
 * coordinate type it was not declared for.
 */
public class GameContext<
        TYPE extends PieceType,
        COORD extends Coordinate,
        DIM extends DimensionType<COORD>,
        MOVE extends PieceMove>
{
    /**
     * Filled from the executor parameter, which comes late in the parameter list though it is
     * assigned first; the order of the plain assignments below has no effect.
     */
    public final Executor executor;
    /**
     * Holds the AnalyticsLogger passed as resourceProvider; the AnalyticsTracker is kept
     * separately in analyticsTracker.
     */
    public final AnalyticsLogger analytics;

    /**
     * The builder itself is kept, not a built Board, so code reading this field decides when
     * boards get built.
     */
    public final Board.Builder<TYPE, COORD, DIM> boardBuilder;
    public final TileLayout<COORD> tileLayout;

    /**
     * Filled from the boardProvider parameter.
     */
    public final ListenerRegistry<Board<TYPE, COORD, DIM>> boardViewHolder;
    /**
     * Registry of GameEventListener instances, filled from the sixth argument; the fifth argument
     * is the GestureDetector registry stored in gestureDetectors.
     */
    public final ListenerRegistry<GameEventListener> viewProvider;

    /**
     * The six rule parts must be built for the same four type arguments as the context; the
     * compiler rejects any built with different ones.
     */
    public final MoveFactory<TYPE, COORD, DIM, MOVE> moveFactory;
    public final PieceFactory<TYPE, COORD, DIM, MOVE> pieceFactory;
    public final PieceRules<TYPE, COORD, DIM, MOVE> pieceRules;
    public final MoveRules<TYPE, COORD, DIM, MOVE> moveRules;
    public final PieceSelector<TYPE, COORD, DIM, MOVE> pieceSelector;
    public final MoveValidator<TYPE, COORD, DIM, MOVE> moveValidator;

    /**
     * Filled from the turnController parameter.
     */
    public final GameSession<TYPE, COORD, DIM, MOVE> gameSession;
    /**
     * This is state.BoardState; boardStateProvider further down yields app.boardstate.BoardState,
     * a different type, so the two cannot stand in for each other.
     */
    public final BoardState<TYPE, COORD, DIM> boardState;
    public final LifecycleState lifecycleState;

    public final BoardModel boardModel;
    /**
     * Receives the playerList parameter. The constructor parameter named eventBus is a
     * BoardPanelDependencies and ends up in boardPanelFactory.
     */
    public final EventListener<AppEvent> eventBus;
    public final EventListener<Lifecycle> playerRegistry;
    /**
     * Filled from the scoreKeeper parameter.
     */
    public final SoundSettings soundSettings;
    /**
     * Filled from the constructor parameter named gameClock, a DialogFactory; the gameClock field
     * is a separate game.session.GameClock.
     */
    public final DialogFactory leaderboardMenuFactory;
    public final SplashDependencies splashScreenFactory;
    public final BoardPanelDependencies boardPanelFactory;
    public final MainMenuScreenFactory menuScreenFactory;
    /**
     * onlineMenuFactory and settingsScreenFactory are both DialogFactoryChecked, so swapping their
     * arguments still compiles; only the position of each argument keeps them apart.
     */
    public final DialogFactoryChecked onlineMenuFactory;

    public final InputHandler inputHandler;
    public final GestureHandler gestureHandler;
    /**
     * Filled from the cameraController parameter.
     */
    public final GameScreenFactory onePlayerScreenFactory;
    public final ZoomConfig zoomConfig;

    public final NewTwoPlayerGameFactory twoPlayerScreenFactory;
    public final SaveLoadScreenFactory saveLoadScreenFactory;
    public final GameService gameServices;

    /**
     * Filled from the aiSettings parameter.
     */
    public final TaskScheduler scheduler;
    public final Storage storage;
    /**
     * Filled from the preferenceStore parameter.
     */
    public final LoggerFactory loggerFactory;
    public final AssetManager assets;
    public final BoardCallback boardCallback;
    public final TwoPlayerBoardGameSettings settings;
    public final Callback gameConfig;

    /**
     * A registry of Bounds, filled from the timerProvider parameter.
     */
    public final ListenerRegistry<Bounds> mainGroupSize;
    public final DisplayOptions displayOptions;
    public final UserProfile networkClient;
    public final TileMap<COORD, DIM> tileMap;
    /**
     * The constructor keeps the caller's set rather than a copy; final fixes only the reference,
     * so tiles added or removed through any reference to this set are seen here.
     */
    public final Set<Tile> selectedTiles;
    public final ScreenFactory replayScreenFactory;
    public final MenuFactory customScreenFactory;
    public final MoreAppsScreenFactory moreAppsScreenFactory;
    /**
     * Filled from the achievements parameter.
     */
    public final ThemeChooserDependencies movesScreenFactory;
    public final HintEngine hintEngine;
    public final BoardPanelFactory resetScreenFactory;
    public final ProfilePageFactory profilePageFactory;

    public final AnalyticsTracker analyticsTracker;
    public final Platform lifecycle;
    /**
     * Filled from the notifier parameter.
     */
    public final LocalizedStrings texts;
    public final Clock clock;
    public final SupportCheck controllerConnected;
    public final OperationRunner tutorial;
    /**
     * Filled from the adController parameter.
     */
    public final AppDependencies undoRewardPrompt;
    public final ReviewPrompt reviewPrompt;
    public final Eligibility languageSelector;
    /**
     * Filled from the shareHelper parameter.
     */
    public final GameStateStore edition;
    /**
     * Declared last in this group but taken as the fifth constructor argument, right after
     * boardProvider.
     */
    public final ListenerRegistry<GestureDetector> gestureDetectors;

    // What the board stage works with besides the parts above.
    public final DialogFactoryChecked settingsScreenFactory;
    public final app.menu.RedoScreenFactory redoScreenFactory;
    public final app.menu.SplashConfig splashConfig;
    public final ReplayConfig replayConfig;
    public final app.boardview.BoardMarginFactory boardMarginFactory;
    public final ListenerRegistry<app.boardview.BoardMargin> boardMarginHolder;
    public final app.boardview.BoardViewFactory<TYPE, COORD, DIM> boardViewFactory;
    public final controls.InputLock boardLock;
    /**
     * focusNavigation, gameOverFlag, unlimitedUndo and undoPromptDisabled are Providers rather
     * than Booleans, so each value is read when its get() is called, after construction. Because
     * they share one type, any two can be swapped in the argument list without a compile error.
     */
    public final javax.inject.Provider<Boolean> focusNavigation;
    /**
     * Stored without copying, so changes made to the list through another reference show up here.
     */
    public final java.util.List<app.input.KeyHandler> keyHandlers;
    public final javax.inject.Provider<Boolean> gameOverFlag;
    public final ActionBlocker actionBlocker;
    public final app.dialog.Dialogs dialogs;
    public final javax.inject.Provider<Boolean> unlimitedUndo;
    public final javax.inject.Provider<Boolean> undoPromptDisabled;
    /**
     * Holds a Provider of DIM, so the dimension is obtained when its get() is called rather than
     * fixed at construction.
     */
    public final javax.inject.Provider<DIM> dimensionProvider;
    public final javax.inject.Provider<app.boardstate.BoardState<TYPE, COORD, DIM>> boardStateProvider;
    public final EventListener<app.event.Signal> inputBus;
    public final MessageCenter messageCenter;
    public final game.session.GameLoader<TYPE, COORD, DIM, MOVE> gameLoader;
    public final game.session.SaveGameSource<TYPE, COORD, DIM, MOVE> saveGameSource;
    public final game.session.UndoHandler<TYPE, COORD, DIM, MOVE> undoHandler;
    public final game.session.GameClock gameClock;
    /**
     * Unlike settings, which holds one TwoPlayerBoardGameSettings fixed when the context is built,
     * this Provider is asked whenever its get() is called, so the two can differ if it later
     * returns other settings.
     */
    public final javax.inject.Provider<TwoPlayerBoardGameSettings> settingsProvider;
    public final app.input.BoardInput<COORD> boardInput;

    /**
     * Java requires each final field to be assigned exactly once, so adding a field means adding a
     * parameter and an assignment here and an argument at the same position in
     * GameContextProvider.get(). No argument is checked; a null is stored as is and only fails
     * when code uses that field.
     */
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
            GameStateStore shareHelper,
            DialogFactoryChecked settingsScreenFactory,
            app.menu.RedoScreenFactory redoScreenFactory,
            app.menu.SplashConfig splashConfig,
            ReplayConfig replayConfig,
            app.boardview.BoardMarginFactory boardMarginFactory,
            ListenerRegistry<app.boardview.BoardMargin> boardMarginHolder,
            app.boardview.BoardViewFactory<TYPE, COORD, DIM> boardViewFactory,
            controls.InputLock boardLock,
            javax.inject.Provider<Boolean> focusNavigation,
            java.util.List<app.input.KeyHandler> keyHandlers,
            javax.inject.Provider<Boolean> gameOverFlag,
            ActionBlocker actionBlocker,
            app.dialog.Dialogs dialogs,
            javax.inject.Provider<Boolean> unlimitedUndo,
            javax.inject.Provider<Boolean> undoPromptDisabled,
            javax.inject.Provider<DIM> dimensionProvider,
            javax.inject.Provider<app.boardstate.BoardState<TYPE, COORD, DIM>> boardStateProvider,
            EventListener<app.event.Signal> inputBus,
            MessageCenter messageCenter,
            game.session.GameLoader<TYPE, COORD, DIM, MOVE> gameLoader,
            game.session.SaveGameSource<TYPE, COORD, DIM, MOVE> saveGameSource,
            game.session.UndoHandler<TYPE, COORD, DIM, MOVE> undoHandler,
            game.session.GameClock sessionClock,
            javax.inject.Provider<TwoPlayerBoardGameSettings> settingsProvider,
            app.input.BoardInput<COORD> boardInput)
    {
        this.executor = executor;
        this.analytics = resourceProvider;
        this.boardBuilder = boardBuilder;
        this.tileLayout = tileLayout;

        this.boardViewHolder = boardProvider;
        this.viewProvider = viewProvider;

        this.moveFactory = moveFactory;
        this.pieceFactory = pieceFactory;
        this.pieceRules = pieceRules;
        this.moveRules = moveRules;
        this.pieceSelector = pieceSelector;
        this.moveValidator = moveValidator;

        this.gameSession = turnController;
        this.boardState = boardState;
        this.lifecycleState = lifecycleState;

        this.boardModel = boardModel;
        this.eventBus = playerList;
        this.playerRegistry = playerRegistry;
        this.soundSettings = scoreKeeper;
        this.leaderboardMenuFactory = gameClock;
        this.splashScreenFactory = undoStack;
        // Here eventBus is the BoardPanelDependencies parameter, which shadows the field of the
        // same name; that field was already set from playerList above.
        this.boardPanelFactory = eventBus;
        this.menuScreenFactory = animator;
        this.onlineMenuFactory = renderer;

        this.inputHandler = inputHandler;
        this.gestureHandler = gestureHandler;
        this.onePlayerScreenFactory = cameraController;
        this.zoomConfig = zoomConfig;

        this.twoPlayerScreenFactory = themeProvider;
        this.saveLoadScreenFactory = soundPlayer;
        this.gameServices = musicPlayer;

        this.scheduler = aiSettings;
        this.storage = storage;
        this.loggerFactory = preferenceStore;
        this.assets = assetManager;
        this.boardCallback = boardCallback;
        this.settings = settings;
        this.gameConfig = gameConfig;
        this.mainGroupSize = timerProvider;
        this.displayOptions = displayOptions;
        this.networkClient = networkClient;
        this.tileMap = tileMap;
        this.selectedTiles = selectedTiles;
        this.replayScreenFactory = historyLog;
        this.customScreenFactory = difficulty;
        this.moreAppsScreenFactory = moreAppsFactory;
        this.movesScreenFactory = achievements;
        this.hintEngine = hintEngine;
        this.resetScreenFactory = reportSender;
        this.profilePageFactory = ruleSet;

        // The bare name analytics means the AnalyticsTracker parameter, which shadows the field;
        // this.analytics already holds the AnalyticsLogger from resourceProvider.
        this.analyticsTracker = analytics;
        this.lifecycle = lifecycle;
        this.texts = notifier;
        this.clock = clock;
        this.controllerConnected = controllerConnected;
        this.tutorial = tutorial;
        this.undoRewardPrompt = adController;
        this.reviewPrompt = reviewPrompt;
        this.languageSelector = languageSelector;
        this.edition = shareHelper;
        this.gestureDetectors = gestureDetectors;
        this.settingsScreenFactory = settingsScreenFactory;
        this.redoScreenFactory = redoScreenFactory;
        this.splashConfig = splashConfig;
        this.replayConfig = replayConfig;
        this.boardMarginFactory = boardMarginFactory;
        this.boardMarginHolder = boardMarginHolder;
        this.boardViewFactory = boardViewFactory;
        this.boardLock = boardLock;
        this.focusNavigation = focusNavigation;
        this.keyHandlers = keyHandlers;
        this.gameOverFlag = gameOverFlag;
        this.actionBlocker = actionBlocker;
        this.dialogs = dialogs;
        this.unlimitedUndo = unlimitedUndo;
        this.undoPromptDisabled = undoPromptDisabled;
        this.dimensionProvider = dimensionProvider;
        this.boardStateProvider = boardStateProvider;
        this.inputBus = inputBus;
        this.messageCenter = messageCenter;
        this.gameLoader = gameLoader;
        this.saveGameSource = saveGameSource;
        this.undoHandler = undoHandler;
        // sessionClock fills the gameClock field; the parameter named gameClock was stored in
        // leaderboardMenuFactory, and without the this prefix the name would refer to that
        // parameter.
        this.gameClock = sessionClock;
        this.settingsProvider = settingsProvider;
        this.boardInput = boardInput;
    }
}
