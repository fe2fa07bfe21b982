/*
 * Runs a grid board game on one scene2d stage and turns its touch, gesture, keyboard and
 * controller input into board actions. The constructor builds the background, the board view and
 * every menu screen, then pushes the board panel first, so the other screens stack above it and
 * popTo returns to it. Each input path first checks whether the board panel is on top with no
 * Dialog showing, then maps screen points to cells through vectorToCoordinate and hands them to
 * game.boardInput, falling back to the stage's own handling off the board. The remaining methods
 * push screens, start, load, undo or resign games, apply online match updates, and end with
 * refreshView, which rebuilds the piece actors from the current board state. The gesture and key
 * fields (gestureLocked, baseZoom, touchStartX/Y, keyPressed, keyHandled, keyPressStart,
 * lastInputTime) are shared across handlers, so touchDown must run before pinch or fling, and key
 * down before key up.
 */
package app.board;

import app.actions.MenuActions;
import app.prompt.PromptPresenter;
import app.difficulty.DifficultyList;
import app.analytics.EventPoster;
import assets.AssetLoader;
import app.catalog.GameStateStore;
import app.billing.Entitlement;
import app.boardstate.BoardState;
import app.boardstate.GridBoardState;
import app.boardview.BoardMargin;
import app.boardview.BoardView;
import app.boardview.GridBoardView;
import app.board.view.PieceLayer;
import app.callbacks.IndexedCallback;
import app.collect.GridSlots;
import common.AppStrings;
import app.controller.ControllerCallback;
import app.dialog.DialogSpec;
import app.rating.UiBuilder;
import app.event.ActionDoneEvent;
import app.event.ActionEvent;
import app.event.ActionResultEvent;
import app.event.EventListener;
import app.event.RefreshViewEvent;
import app.event.AppEvent;
import app.event.GameStartedEvent;
import app.event.NewOnlineGameEvent;
import app.event.PointSignal;
import app.event.ShowLeaderboardByIdEvent;
import app.event.ShowLeaderboardEvent;
import app.event.Subscription;
import app.focus.FocusNavigator;
import app.function.CoordinateHandler;
import app.geometry.BoardPoint;
import app.geometry.CellLayout;
import app.geometry.Insets;
import geometry.Bounds;
import app.util.Cells;
import app.registry.ListenerRegistry;
import display.ActorImages;
import app.input.BoardInput;
import app.input.KeyHandler;
import app.input.ControllerKeys;
import actors.ActorLayout;
import leaderboard.Category;
import app.level.Level;
import app.level.LevelTracker;
import app.logging.Logger;
import app.logging.LoggerFactory;
import app.match.MatchState;
import ui.focus.FocusStage;
import app.online.OnlineMatch;
import app.board.model.PieceType;
import app.sprite.PieceActor;
import app.share.Resources;
import app.share.ShareTargets;
import app.share.Analytics;
import app.share.Eligibility;
import app.share.TvCapability;
import app.rating.RatingService;
import app.render.Rendering;
import app.resize.Resizable;
import app.reward.PremiumUnlockAction;
import app.di2.AppDependencies;
import app.launcher.MenuActionTask;
import app.settings.SettingsEvent;
import app.menu.SettingsStore;
import app.share.ShareService;
import app.settings.SoundSettings;
import app.spacing.GridOffset;
import app.storage.GameStorage;
import app.launcher.TypeFilter;
import app.purchase.PurchaseState;
import localization.LocalizedStrings;
import app.text.Icons;
import app.util.ExceptionFormatter;
import app.widget.CellButton;
import ui.focus.Focusable;
import ui.Button2;
import app.widget.ZoomableView;
import app.platform.Platform;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.controllers.Controller;
import com.badlogic.gdx.controllers.ControllerListener;
import com.badlogic.gdx.controllers.Controllers;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.pay.PurchaseManager;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.serializable.timecontrol.TwoPlayerImmutableTimeProfile;

import game.session.GameLoader;
import game.session.GameRecord;
import game.session.GameSession;
import game.session.SaveGameSource;
import game.session.TurnController;
import game.session.UndoHandler;
import game.update.ContinueOnlineGame;
import game.update.ReloadOnlineGame;
import game.update.StartOnlineGame;

import games.helper.GameService;
import games.helper.SaveRequest;
import games.helper.SnapshotData;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.menu.BaseScreen;
import app.menu.BoardGameSettingsScreen;
import app.menu.BoardPanel;
import app.menu.BoardPanelFactory;
import app.menu.IntValue;
import app.menu.DialogWindow;
import app.menu.LeaderboardData;
import app.menu.LeaderboardEntry;
import app.menu.LeaderboardMenu;
import app.menu.BoardPanelDependencies;
import app.menu.MainMenuScreen;
import app.menu.MainMenuScreenFactory;
import app.menu.BoardContext;
import app.menu.MoreAppsScreen;
import app.menu.MoreAppsScreenFactory;
import app.menu.BoardBounds;
import app.menu.ThemeChooserScreen;
import app.menu.ConfigStore;
import app.menu.NavigationScreen;
import app.menu.OnlineMenu;
import app.menu.GameBridge;
import app.menu.BoardSetPanel;
import app.menu.ProfilePage;
import app.menu.ProfilePageFactory;
import app.launcher.PlayerMode;
import app.menu.RedoScreen;
import app.menu.RedoScreenFactory;
import app.menu.Replayable;
import app.menu.PieceSetChooser;
import app.menu.SaveLoadScreen;
import app.menu.SaveLoadScreenFactory;
import app.menu.SplashConfig;
import app.menu.SplashScreen;

public final class BoardStage<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> extends NavigationScreen implements PromptPresenter,
        app.settings.SettingsHolder, FocusNavigator, GestureDetector.GestureListener, ControllerListener {
    /**
     * Set once at start by initControllerInput, set true by connected() and recomputed by
     * disconnected(); while true, addFocusable collects focus targets even when the focus
     * navigation setting is off.
     */
    public boolean controllerConnected = false;
    /**
     * Time in milliseconds when the current key press began; set only when no key is held, and
     * compared with longPressDelay in handleKeyEvent and keyUp.
     */
    public long keyPressStart;
    /**
     * Time of the last undo() call, starting at zero so the first undo is never inside onUndo's
     * repeat window.
     */
    public long lastUndoTime = 0L;
    /**
     * Screen point of the last gesture touch down; fling reports only velocities, so it dispatches
     * at this stored point.
     */
    public float touchStartX;
    public float touchStartY;

    public final Logger log;
    /** The NavigationScreen tracker, under the name this stage uses for it. */
    public final app.analytics.AnalyticsLogger analytics = tracker;
    /** FocusStage's focus list, under the name this stage uses for it. */
    public final com.badlogic.gdx.utils.Array<Actor> focusables = actors;
    /**
     * Shared context for every dependency this stage reads; most methods go through it rather than
     * through their own fields.
     */
    public final GameContext<TYPE, COORD, DIM, MOVE> game;

    // dependencies
    public final BoardView<TYPE, COORD, DIM> board;
    /**
     * Lives on the separate background stage passed to the constructor, not on this stage, so it
     * never takes part in this stage's focus or hit tests; setBackground only swaps its texture.
     */
    public final Image background;

    // default screens
    public final MainMenuScreen menuScreen;
    public final ThemeChooserScreen moveScreen;
    public final SaveLoadScreen saveLoadScreen;
    public final BoardGameSettingsScreen onePlayerScreen;       // player vs computer settings
    public final BoardGameSettingsScreen twoPlayerScreen;       // player vs player settings
    /**
     * Bottom screen of the stack; "peekTop() == playingState" is the test used throughout for "the
     * board is showing".
     */
    public final BoardPanel playingState;
    public final ProfilePage profileScreen;
    public final LeaderboardMenu leaderboardScreen;
    /**
     * Null when the splash config is disabled, as leaderboardScreen is when game services are off
     * and replayScreen when replay is off.
     */
    public final SplashScreen splashScreen;
    public final PieceSetChooser resetScreen;
    public final BaseScreen replayScreen;
    public final BaseScreen settingsScreen;
    public final BaseScreen onlineScreen;
    public final RedoScreen redoScreen;
    public final MoreAppsScreen moreAppsScreen;

    /**
     * Milliseconds a key must be held to count as a long press; with 300, a key released after 320
     * ms selects as a long press and one released after 120 ms as a short one.
     */
    public long longPressDelay = 300L;

    /**
     * Board zoom captured at each touch down; pinch scales it by the finger distance ratio, so one
     * pinch always starts from the zoom that was shown when it began.
     */
    public float baseZoom = 1.0F;
    /**
     * Set true by pinch and pan; while it is true, tap, long press, fling, touch down, drag and
     * touch up return false without acting on the board.
     */
    public boolean gestureLocked = false;
    /**
     * True once the current press has triggered handleSelectKey, so keyUp does not select a second
     * time for the same press.
     */
    public boolean keyHandled = false;
    public boolean keyPressed = false;
    /**
     * Time the last key event was accepted; handleKeyEvent drops any key that arrives less than
     * 150 ms after it.
     */
    public long lastInputTime;

    /**
     * Coordinate of the last focused CellButton, carried to listeners in each RefreshViewEvent.
     */
    public COORD hoverCoordinate = null;

    /**
     * Builds the stage in a fixed order: size and margin, background, board, then each screen
     * given this stage and the starting size, then the first push and the event subscriptions.
     * Screens built from provider objects have each provided value passed through the factory's
     * checkNotNull with its argument index before the constructor call.
     */
    public BoardStage(GameContext<TYPE, COORD, DIM, MOVE> game, Viewport viewport, DIM dimension,
                      Insets insets, Stage backgroundStage) {
        super(game.loggerFactory, game.analytics, viewport, insets);
        this.game = game;
        this.log = game.loggerFactory.getLogger(BoardStage.class);

        // Compute the starting screen size.
        var screenSize = ActorLayout.boundsOf(mainGroup);
        game.mainGroupSize.set(screenSize);

        // The margin is derived from the starting size and stored in the holder that initScreen
        // reads to call onResize.
        BoardMargin boardMargin = game.boardMarginFactory.create(screenSize);
        game.boardMarginHolder.set(boardMargin);

        Texture bgTexture = AssetLoader.load(log, game.assets, "background.jpg",
                Texture.class);
        // The anonymous subclass only overrides toString, so the image is reported as "Background"
        // wherever actors are printed.
        background = new Image(bgTexture) {
            @Override
            public String toString() {
                return "Background";
            }
        };
        // Fill parent plus Scaling.fill covers the whole background stage while keeping the
        // texture's aspect ratio, cropping what overflows; toBack keeps it under any other actor
        // on that stage.
        background.setFillParent(true);
        background.setScaling(Scaling.fill);
        backgroundStage.addActor(background);
        background.toBack();

        // The board must exist before the board panel is built, since the panel constructor takes
        // it; it is also published through boardViewHolder.
        board = game.boardViewFactory.create(dimension);
        game.boardViewHolder.set(board);

        BoardPanelDependencies panelFactory = game.boardPanelFactory;
        LoggerFactory panelLoggers = panelFactory.loggerFactory.get();
        BoardPanelFactory.checkNotNull(panelLoggers, 1);
        Platform panelWidgets = panelFactory.platform.get();
        BoardPanelFactory.checkNotNull(panelWidgets, 2);
        GameStateStore panelEdition = panelFactory.edition.get();
        BoardPanelFactory.checkNotNull(panelEdition, 3);
        UiBuilder panelUi = panelFactory.widgetFactory.get();
        BoardPanelFactory.checkNotNull(panelUi, 4);
        Dimension panelDimension = panelFactory.dimension.get();
        BoardPanelFactory.checkNotNull(panelDimension, 5);
        Analytics panelPlatform = panelFactory.analytics.get();
        BoardPanelFactory.checkNotNull(panelPlatform, 6);
        Platform panelWidgets2 = panelFactory.platform.get();
        BoardPanelFactory.checkNotNull(panelWidgets2, 7);
        EventListener<AppEvent> panelBus = panelFactory.store.get();
        BoardPanelFactory.checkNotNull(panelBus, 8);
        BoardConfig.Margin boardStyle = panelFactory.margin.get();
        BoardPanelFactory.checkNotNull(boardStyle, 9);
        BoardBounds panelLayout = panelFactory.bounds.get();
        BoardPanelFactory.checkNotNull(panelLayout, 10);
        BoardPanel.BoardLayout panelStyle = panelFactory.layout.get();
        BoardPanelFactory.checkNotNull(panelStyle, 11);
        ConfigStore toolbarFactory = panelFactory.settings.get();
        BoardPanelFactory.checkNotNull(toolbarFactory, 12);
        IntValue panelButtons = panelFactory.options.get();
        BoardPanelFactory.checkNotNull(panelButtons, 13);
        Resources deviceInfo = panelFactory.resources.get();
        BoardPanelFactory.checkNotNull(deviceInfo, 14);
        BoardPanelFactory.checkNotNull(panelFactory.device.get(), 15);
        BoardPanelFactory.checkNotNull(board, 18);
        BoardPanelFactory.checkNotNull(boardMargin, 19);
        // The panel receives this stage, the starting size, the board and the margin along with
        // the provided values.
        playingState = new BoardPanel(panelLoggers, panelWidgets, panelEdition, panelUi, panelDimension,
                panelPlatform, panelWidgets2, panelBus, boardStyle, panelLayout, panelStyle, toolbarFactory,
                panelButtons, deviceInfo, this, screenSize, board, boardMargin);
        registerScreen(playingState);

        MainMenuScreenFactory menuFactory = game.menuScreenFactory;
        LocalizedStrings menuStyle = menuFactory.screenProvider.get();
        MainMenuScreenFactory.checkNotNull(menuStyle, 1);
        UiBuilder menuUi = menuFactory.bundleProvider.get();
        MainMenuScreenFactory.checkNotNull(menuUi, 2);
        Platform menuWidgets = menuFactory.platformProvider.get();
        MainMenuScreenFactory.checkNotNull(menuWidgets, 3);
        MenuActions menuActions = menuFactory.skinProvider.get();
        MainMenuScreenFactory.checkNotNull(menuActions, 4);
        PlayerMode settingsStore = menuFactory.localeProvider.get();
        MainMenuScreenFactory.checkNotNull(settingsStore, 5);
        GameStateStore menuEdition = menuFactory.purchaseProvider.get();
        MainMenuScreenFactory.checkNotNull(menuEdition, 6);
        LoggerFactory menuLoggers = menuFactory.loggerProvider.get();
        MainMenuScreenFactory.checkNotNull(menuLoggers, 7);
        MainMenuScreen.EnabledFlag menuHeader = menuFactory.imageProvider.get();
        MainMenuScreenFactory.checkNotNull(menuHeader, 8);
        DisplayOptions menuOptions = menuFactory.storeProvider.get();
        MainMenuScreenFactory.checkNotNull(menuOptions, 9);
        MainMenuScreen.PaidFlag menuFooter = menuFactory.flagProvider.get();
        MainMenuScreenFactory.checkNotNull(menuFooter, 10);
        MainMenuScreen.ToggleFlag menuSidebar = menuFactory.toggleProvider.get();
        MainMenuScreenFactory.checkNotNull(menuSidebar, 11);
        MainMenuScreen.ActionFlag menuBadges = menuFactory.actionProvider.get();
        MainMenuScreenFactory.checkNotNull(menuBadges, 12);
        BoardContext menuIcons = menuFactory.modeProvider.get();
        MainMenuScreenFactory.checkNotNull(menuIcons, 13);
        GameBridge menuScores = menuFactory.settingsProvider.get();
        MainMenuScreenFactory.checkNotNull(menuScores, 14);
        DifficultyList shareService = menuFactory.playerProvider.get();
        MainMenuScreenFactory.checkNotNull(shareService, 15);
        IntValue menuButtons = menuFactory.stateProvider.get();
        MainMenuScreenFactory.checkNotNull(menuButtons, 16);
        Entitlement ratingService = menuFactory.textureProvider.get();
        MainMenuScreenFactory.checkNotNull(ratingService, 17);
        PurchaseState storeService = menuFactory.adProvider.get();
        MainMenuScreenFactory.checkNotNull(storeService, 18);
        EventListener<AppEvent> menuBus = menuFactory.eventProvider.get();
        MainMenuScreenFactory.checkNotNull(menuBus, 19);
        Eligibility menuReviews = menuFactory.viewProvider.get();
        MainMenuScreenFactory.checkNotNull(menuReviews, 20);
        PurchaseManager purchaseManager = menuFactory.managerProvider.get();
        MainMenuScreenFactory.checkNotNull(purchaseManager, 21);
        GameService menuGameService = MainMenuScreenFactory.checkNotNull(menuFactory.themeProvider.get(), 22);
        Locale locale = menuFactory.localeProviderTwo.get();
        MainMenuScreenFactory.checkNotNull(locale, 23);
        menuScreen = new MainMenuScreen(menuStyle, menuUi, menuWidgets, menuActions, settingsStore, menuEdition,
                menuLoggers, menuHeader, menuOptions, menuFooter, menuSidebar, menuBadges, menuIcons, menuScores,
                shareService, menuButtons, ratingService, storeService, menuBus, menuReviews, purchaseManager,
                locale, menuGameService, this, screenSize);
        // Must run after menuScreen is assigned, because it writes the mute glyph into the menu's
        // trailing button.
        updateMuteLabel();
        registerScreen(menuScreen);

        onlineScreen = game.onlineMenuFactory.create(this, screenSize);
        registerScreen(onlineScreen);

        settingsScreen = game.settingsScreenFactory.create(this, screenSize);
        registerScreen(settingsScreen);

        onePlayerScreen = game.onePlayerScreenFactory.create(this, screenSize);
        registerScreen(onePlayerScreen);

        twoPlayerScreen = game.twoPlayerScreenFactory.create(this,
                screenSize);
        registerScreen(twoPlayerScreen);

        SaveLoadScreenFactory saveLoadFactory = game.saveLoadScreenFactory;
        GameStorage saveSlots = saveLoadFactory.textureSource.get();
        SaveLoadScreenFactory.checkNotNull(saveSlots, 1);
        UiBuilder saveLoadUi = saveLoadFactory.bundleSource.get();
        SaveLoadScreenFactory.checkNotNull(saveLoadUi, 2);
        LocalizedStrings saveLoadStyle = saveLoadFactory.skinSource.get();
        SaveLoadScreenFactory.checkNotNull(saveLoadStyle, 3);
        Platform saveLoadWidgets = saveLoadFactory.platformSource.get();
        SaveLoadScreenFactory.checkNotNull(saveLoadWidgets, 4);
        saveLoadScreen = new SaveLoadScreen(saveSlots, saveLoadUi, saveLoadStyle, saveLoadWidgets, this, screenSize);
        registerScreen(saveLoadScreen);

        ProfilePageFactory profileFactory = game.profilePageFactory;
        UiBuilder profileUi = profileFactory.ui.get();
        ProfilePageFactory.checkNotNull(profileUi, 1);
        GameService profileService = profileFactory.gameService.get();
        ProfilePageFactory.checkNotNull(profileService, 2);
        ProfilePageFactory.checkNotNull(profileFactory.eventBus.get(), 3);
        LevelTracker levelTable = profileFactory.events.get();
        ProfilePageFactory.checkNotNull(levelTable, 4);
        GameBridge profileScores = profileFactory.bridge.get();
        ProfilePageFactory.checkNotNull(profileScores, 5);
        Platform profileWidgets = profileFactory.platform.get();
        ProfilePageFactory.checkNotNull(profileWidgets, 6);
        MainMenuScreen.ActionFlag profileBadges = profileFactory.actionFlag.get();
        ProfilePageFactory.checkNotNull(profileBadges, 7);
        profileScreen = new ProfilePage(profileUi, profileService, levelTable, profileScores, profileWidgets,
                profileBadges, this, screenSize);
        registerScreen(profileScreen);

        // The dialog window is registered but not kept in a field, so it is reached only through
        // the screen stack.
        registerScreen(new DialogWindow(this, screenSize));

        SplashConfig splashConfig = game.splashConfig;
        if (splashConfig.enabled) {
            splashScreen = game.splashScreenFactory.create(screenSize, splashConfig);
            registerScreen(splashScreen);
        } else {
            splashScreen = null;
        }

        // Only built when game services are enabled; returnToLeaderboard and updateLeaderboard
        // check the field for null.
        if (game.gameServices.isEnabled()) {
            leaderboardScreen = game.leaderboardMenuFactory.create(this, screenSize);
            registerScreen(leaderboardScreen);
        } else {
            leaderboardScreen = null;
        }

        MoreAppsScreenFactory moreAppsFactory = game.moreAppsScreenFactory;
        UiBuilder moreAppsUi = moreAppsFactory.assets.get();
        MoreAppsScreenFactory.checkNotNull(moreAppsUi, 1);
        MoreAppsScreenFactory.checkNotNull(moreAppsFactory.config.get(), 2);
        Platform moreAppsWidgets = moreAppsFactory.database.get();
        MoreAppsScreenFactory.checkNotNull(moreAppsWidgets, 3);
        ShareTargets linkOpener = moreAppsFactory.appList.get();
        MoreAppsScreenFactory.checkNotNull(linkOpener, 4);
        Analytics moreAppsPlatform = moreAppsFactory.appSource.get();
        MoreAppsScreenFactory.checkNotNull(moreAppsPlatform, 5);
        moreAppsScreen = new MoreAppsScreen(moreAppsUi, moreAppsWidgets, linkOpener, moreAppsPlatform, this,
                screenSize);
        registerScreen(moreAppsScreen);

        moveScreen = game.movesScreenFactory.create(this, screenSize);
        registerScreen(moveScreen);

        RedoScreenFactory redoFactory = game.redoScreenFactory;
        UiBuilder redoUi = redoFactory.uiContextProvider.get();
        RedoScreenFactory.checkNotNull(redoUi, 1);
        EventListener<AppEvent> redoBus = redoFactory.eventBusProvider.get();
        RedoScreenFactory.checkNotNull(redoBus, 2);
        BoardSetPanel redoOptions = redoFactory.redoOptionsProvider.get();
        RedoScreenFactory.checkNotNull(redoOptions, 3);
        GameBridge redoScores = redoFactory.scoreFormatterProvider.get();
        RedoScreenFactory.checkNotNull(redoScores, 4);
        Eligibility redoReviews = redoFactory.reviewServiceProvider.get();
        RedoScreenFactory.checkNotNull(redoReviews, 5);
        TvCapability redoAds = redoFactory.rewardedAdsProvider.get();
        RedoScreenFactory.checkNotNull(redoAds, 6);
        redoScreen = new RedoScreen(redoUi, redoBus, redoOptions, redoScores, redoReviews, redoAds, this,
                screenSize);
        registerScreen(redoScreen);

        resetScreen = game.resetScreenFactory.create(this, screenSize);
        registerScreen(resetScreen);

        if (game.replayConfig.enabled) {
            replayScreen = game.replayScreenFactory.create(this, screenSize);
            registerScreen(replayScreen);
        } else {
            replayScreen = null;
        }

        game.customScreenFactory.create(this, screenSize);
        log.info("No custom settings screen");

        initialized = true;
        // The board is the bottom screen: the menus open over it and popTo returns to it.
        pushScreen(playingState);

        // Settings events go to StageCallback with index 0 and remove-ads purchases to
        // IndexedCallback with index 10; both callbacks receive this stage.
        game.eventBus.subscribe(new Subscription(SettingsEvent.TYPE, new StageCallback(this, 0)));

        game.eventBus.subscribe(new Subscription(TypeFilter.REMOVE_ADS_PURCHASED, new IndexedCallback(this, 10)));

        initControllerInput();
    }

    /**
     * Any RuntimeException from the support check is logged with its stack trace and leaves
     * controllerConnected false, so construction still completes.
     */
    private void initControllerInput() {
        try {
            // A controller attached before the start turns support on here; connected() turns it
            // on later.
            controllerConnected = game.controllerConnected.isSupported();
            log.info(controllerConnected ? "Game controller detected" : "Game controller not detected");
        } catch (RuntimeException e) {
            log.info("Fail to determine game controller status %s stack trace %s",
                    e.getMessage(),
                    ExceptionFormatter.stackTrace(e));
        }
    }

    /**
     * Pending board selection is cancelled only while zoom is enabled; pinch, pan and touchUp call
     * this before acting.
     */
    public final void cancelSelection() {
        if (isZoomEnabled()) {
            game.boardInput.cancel();
        }
    }

    /**
     * A locked board disables zoom whatever zoomConfig says, and with it pinch, pan and the zoom
     * resets in refreshView and updatePlayerLabel.
     */
    public boolean isZoomEnabled() {
        if (game.boardLock.isLocked()) {
            return false;
        }
        return game.zoomConfig.isEnabled();
    }

    /**
     * Null is ignored, and an actor already in the list is skipped; the identity flag makes
     * contains compare with == rather than equals. Nothing is added unless focus navigation is on
     * or a controller is connected.
     */
    @Override
    public void addFocusable(Actor actor) {
        if (actor == null) {
            return;
        }
        if (game.focusNavigation.get() ||
                controllerConnected) {
            if (!focusables.contains(actor, true)) {
                focusables.add(actor);
            }
        }
    }

    /**
     * Acts only when the board panel is on top and no Dialog is among the stage's top-level
     * actors; any other top screen counts as a dialog. Returns true only when the press lands on a
     * cell, so a long press off the board stays unhandled.
     */
    @Override
    public boolean longPress(float x, float y) {
        if (gestureLocked) {
            return false;
        }
        var dialogDisplayed = false;
        if (peekTop() == playingState) {
            for (var a : getActors()) {
                if (a instanceof Dialog) {
                    dialogDisplayed = true;
                    break;
                }
            }
        } else {
            dialogDisplayed = true;
        }

        var handled = false;
        if (!dialogDisplayed) {
            var coord = vectorToCoordinate(board.screenToLocalCoordinates(new Vector2(x, y)));
            if (coord != null) {
                game.boardInput.onLongPress(coord);
            }
            if (coord != null) {
                handled = true;
            }
        }
        return handled;
    }

    // Runs the handler on the board coordinate under the given screen point, unless a dialog or another
    // screen is shown. Returns whether the point is on the board.
    public final boolean dispatchCoordinateEvent(float x, float y,
                                                 CoordinateHandler<COORD, BoardPoint> coordinateEventHandler,
                                                 boolean includeOffBoard) {
        var dialogDisplayed = false;
        if (peekTop() == playingState) {
            for (var a : getActors()) {
                if (a instanceof Dialog) {
                    dialogDisplayed = true;
                    break;
                }
            }
        } else {
            dialogDisplayed = true;
        }

        if (!dialogDisplayed) {
            // The point is converted to the board's local space once and used both for the cell
            // lookup and for the BoardPoint given to the handler.
            var vector = board.screenToLocalCoordinates(new Vector2(x, y));
            var coord = vectorToCoordinate(vector);
            if (includeOffBoard || coord != null) {
                var boardCoordinate = new BoardPoint(vector.x, vector.y);
                coordinateEventHandler.accept(coord, boardCoordinate);
            }
            if (coord != null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean tap(float x, float y, int count, int button) {
        if (gestureLocked) {
            return false;
        }
        var b = dispatchCoordinateEvent(x, y,
                new TapAction(this, count, button), false);
        return b;
    }

    @Override
    public boolean fling(float velocityX, float velocityY, int button) {
        // Flings are dispatched at the stored touch start point, since that is where the swipe
        // began on the board.
        if (peekTop() != playingState) {
            return false;
        }
        if (gestureLocked) {
            return false;
        }
        var b = dispatchCoordinateEvent(touchStartX,
                touchStartY, new FlingAction(this, velocityX, velocityY), false);
        return b;
    }

    @Override
    public boolean buttonDown(Controller controller, int buttonCode) {
        return handleKeyEvent(ControllerKeys.toKeycode(controller, buttonCode), true);
    }

    @Override
    public boolean buttonUp(Controller controller, int buttonCode) {
        return keyUp(ControllerKeys.toKeycode(controller, buttonCode));
    }

    @Override
    public void onDataReceived(byte[] data) {
        loadGameData(data, null);
    }

    @Override
    public boolean zoom(float initialDistance, float distance) {
        return false;
    }

    @Override
    public boolean pinch(Vector2 initialPointer1,
                         Vector2 initialPointer2,
                         Vector2 pointer1, Vector2 pointer2) {
        // Both fingers must have started over cells, otherwise the board is left unchanged. The
        // new zoom is the current finger distance over the starting distance, times baseZoom:
        // fingers that began 100 apart and are now 150 apart, with baseZoom 1.2, give 1.5 × 1.2 =
        // 1.8. Returning false leaves the event to other listeners.
        if (peekTop() != playingState) {
            return false;
        }
        if (!isZoomEnabled()) {
            return false;
        }
        // The float pointer positions are truncated to whole pixels before the lookup.
        var firstCell = screenToCoordinate((int) initialPointer1.x, (int) initialPointer1.y);
        if (firstCell == null) {
            return false;
        }
        var secondCell = screenToCoordinate((int) initialPointer2.x, (int) initialPointer2.y);
        if (secondCell == null) {
            return false;
        }
        // Any half-made selection is dropped and the gesture lock set, so the fingers' touches are
        // not read as taps or drags while zooming.
        cancelSelection();
        gestureLocked = true;
        // Zoom in/out relative to the zoom at the start of the touch.
        var initialDistance = initialPointer1.dst(initialPointer2);
        var distance = pointer1.dst(pointer2);
        board.setZoom(distance / initialDistance * baseZoom, true);
        return false;
    }

    @Override
    public void pinchStop() {
        // Schedules StageRunnable with index 1 to run 0.15 s later, then, if zoom is allowed, sets
        // the board's current zoom again with the flag false.
        game.scheduler.scheduleAfter(new StageRunnable(
                this, 1), 0.15F);
        if (isZoomEnabled()) {
            ZoomableView view = board;
            view.setZoom(view.zoom, false);
        }
    }

    @Override
    public boolean pan(float x, float y, float deltaX, float deltaY) {
        // Pans only on the board screen, with zoom enabled and the touch over a cell. The drag is
        // scaled by 1.5 / zoom, with x subtracted and y added: at zoom 2 the scale is 0.75, so
        // deltaX 40 lowers offsetX by 30 and deltaY 20 raises offsetY by 15; applyTransform then
        // moves the view.
        if (peekTop() != playingState) {
            return false;
        }
        if (!isZoomEnabled()) {
            return false;
        }
        if (screenToCoordinate((int) x, (int) y) != null) {
            cancelSelection();
            gestureLocked = true;
            ZoomableView view = board;
            var scale = 1.5F / view.zoom;
            view.offsetX = -deltaX * scale + view.offsetX;
            view.offsetY = deltaY * scale + view.offsetY;
            view.applyTransform();
        }
        return false;
    }

    @Override
    public boolean panStop(float x, float y, int pointer, int button) {
        // PanStopTask runs 0.15 s later while board input is cancelled at once; false lets the
        // stop reach other listeners.
        game.scheduler.scheduleAfter(new PanStopTask(this, 0), 0.15F);
        game.boardInput.cancel();
        return false;
    }

    @Override
    public boolean isConfirmKey(int buttonCode) {
        return buttonCode == Input.Keys.DPAD_CENTER ||
                buttonCode == Input.Keys.ENTER ||
                buttonCode == Input.Keys.BUTTON_A;
    }

    @Override
    public void clearBoardSelection(String source) {
        setBoardSelection(null, source);
    }

    private void setBoardSelection(COORD coordinate, String source) {
        board.select(coordinate);
    }

    /**
     * Shared key path for keyboard and controller. A key within 150 ms of the last accepted one
     * returns false: accepted at t=1000, a key at t=1100 is dropped (100 < 150), one at t=1160
     * passes. lastInputTime advances only when the result is true.
     */
    public final boolean handleKeyEvent(int keycode, boolean keyDown) {
        long elapsed = System.currentTimeMillis() - lastInputTime;
        if (elapsed < 150L) {
            return false;
        }

        // A new press starts timing and clears keyHandled; while a key stays pressed, later calls
        // keep the original start time.
        if (!keyPressed) {
            keyPressStart = System.currentTimeMillis();
            keyHandled = false;
        }

        var result = true;
        if (keyDown) {
            keyPressed = true;
        }
        // Restart (L1 or R) and undo (R1 or Z) only fire while the board panel is on top; on other
        // screens these keys fall through to the else branches below.
        if ((keycode == Input.Keys.BUTTON_L1 || keycode == Input.Keys.R) &&
                peekTop() == playingState) {
            restartGame();
        } else if ((keycode == Input.Keys.BUTTON_R1 || keycode == Input.Keys.Z) &&
                peekTop() == playingState) {
            onUndo();
        } else if (keycode == Input.Keys.ESCAPE || keycode == Input.Keys.BUTTON_MODE ||
                keycode == Input.Keys.BUTTON_START || keycode == Input.Keys.F10 ||
                keycode == Input.Keys.MENU || keycode == Input.Keys.BUTTON_SELECT) {
            if (peekTop() != playingState) {
                onBackPressed();
            } else {
                showMenu();
            }
        } else if (keycode == Input.Keys.BACK || keycode == Input.Keys.BUTTON_B) {
            if (peekTop() != playingState) {
                onBackPressed();
            } else {
                showConfirm(game.texts.get("board_common", "Exit game?"), new StageRunnable(this, 0));
            }
        } else {
            // Extra key handlers get the key first; the first that returns true ends the call with
            // true, before lastInputTime is updated.
            for (KeyHandler h : game.keyHandlers) {
                if (h.onKeyDown(keycode)) {
                    return true;
                }
            }

            // On the first call of a press keyPressStart was just set, so this is false; it can
            // only be true on a later call for the same press made longPressDelay or more after it
            // began.
            boolean isLongPress = System.currentTimeMillis() - keyPressStart >= longPressDelay;
            if (isLongPress && !keyHandled) {
                keyHandled = handleSelectKey(keycode, true);
            }

            // KeyRepeatTask is scheduled 0.2 s later with the same keycode and down flag.
            game.scheduler.scheduleAfter(new KeyRepeatTask(
                    this, keycode, keyDown), 0.2F);

            // The parent's key handling supplies the return value; the board key below is sent in
            // addition to it.
            result = super.keyDown(keycode);

            // When focus is on a board cell button, board input also gets the key together with
            // that cell's coordinate.
            var c = (Focusable) focusedActor;
            if (c != null && c instanceof CellButton) {
                CellButton button = (CellButton) c;
                ((BoardInput) game.boardInput).onKey(button.coordinate, keycode);
            }
        }

        if (result) {
            lastInputTime = System.currentTimeMillis();
        }
        return result;
    }

    @Override
    public boolean keyDown(int keycode) {
        return handleKeyEvent(keycode, true);
    }

    /**
     * Acts only when a CellButton has focus. Confirm keys (ENTER, DPAD_CENTER, CENTER, BUTTON_A,
     * NUMPAD_ENTER) select with the given longPress flag, or restart on a long press after game
     * over. Secondary keys (SPACE, X, Y, volume) always select as a long press, or restart after
     * game over. Any other key returns false. For example, SPACE on a cell mid-game calls
     * onSelect(coordinate, 0, true, true).
     */
    public final boolean handleSelectKey(int keycode, boolean longPress) {
        var selected = (Focusable) focusedActor;
        boolean handled = false;
        if (selected != null && selected instanceof CellButton) {
            var button = (CellButton) selected;
            if (keycode != Input.Keys.ENTER && keycode != Input.Keys.DPAD_CENTER
                    && keycode != Input.Keys.CENTER && keycode != Input.Keys.BUTTON_A
                    && keycode != Input.Keys.NUMPAD_ENTER) {
                if (keycode != Input.Keys.SPACE && keycode != Input.Keys.BUTTON_X
                        && keycode != Input.Keys.BUTTON_Y && keycode != Input.Keys.VOLUME_UP
                        && keycode != Input.Keys.VOLUME_DOWN) {
                    return handled;
                }
                if (game.gameOverFlag.get()) {
                    restartGame();
                } else {
                    ((BoardInput) game.boardInput).onSelect(button.coordinate, 0, true, true);
                }
            } else if (longPress && game.gameOverFlag.get()) {
                restartGame();
            } else {
                ((BoardInput) game.boardInput).onSelect(button.coordinate, 0, longPress, true);
            }
            handled = true;
        }
        return handled;
    }

    @Override
    public void onFocusChanged(Actor actor, Actor previous) {
        if (sendFocusEvents) {
            fireInputEvent(actor, InputEvent.Type.enter, -1, previous);
        }
        setKeyboardFocus(actor);
        setScrollFocus(actor);
        // A cast failure or an error thrown by onFocus or onBlur is logged rather than propagated.
        // Keyboard and scroll focus have already moved by then. Focus moved to no actor only blurs.
        try {
            if (actor != null) {
                ((Focusable) actor).onFocus();
            }
            if (actor instanceof CellButton) {
                hoverCoordinate = (COORD) ((CellButton) actor).coordinate;
            }

            if (previous != null) {
                ((Focusable) previous).onBlur();
            }
        } catch (RuntimeException e) {
            log.info("Error setting focus %s", e.getMessage());
        }
    }

    @Override
    public boolean keyUp(int keycode) {
        for (KeyHandler h : game.keyHandlers) {
            h.onKeyUp(keycode);
        }

        if (keyPressed && !keyHandled) {
            var repeated = System.currentTimeMillis() - keyPressStart >= longPressDelay;
            handleSelectKey(keycode, repeated);
        }
        keyPressed = false;
        return super.keyUp(keycode);
    }

    /**
     * Screen pixels become board-local coordinates first, so zoom and pan are included in the cell
     * lookup.
     */
    public final COORD screenToCoordinate(int globalX, int globalY) {
        var vector = board.screenToLocalCoordinates(new Vector2(globalX, globalY));
        return vectorToCoordinate(vector);
    }

    /**
     * Returns null for NaN points, points outside the padded board, and positions that are still
     * outside the grid after edge snapping. Example with 8 rows, cell height 50 and a vertical
     * offset of 0: y=420 gives row position 8.4, which snaps to row 7; y=430 gives 8.6 and returns
     * null. The result is a Cell cast to COORD.
     */
    public final COORD vectorToCoordinate(Vector2 p) {
        boolean naN = Float.isNaN(p.x);
        Cell cell = null;
        if (!naN && !Float.isNaN(p.y)) {
            float x = p.x;
            float y = p.y;
            BoardView<TYPE, COORD, DIM> view = board;
            Vector2 origin = view.parentToLocalCoordinates(
                    new Vector2(view.getX() - view.paddingX(), view.getY() - view.paddingY()));
            float originX = origin.x;
            float originY = origin.y;
            float width = view.getWidth();
            // The board's extent in local space is its padded size divided by zoom: width 400,
            // padding 10 and zoom 2 give (20 + 400) / 2 = 210.
            float boardWidth = (view.paddingX() * 2.0F + width) / view.zoom;
            float height = view.getHeight();
            float boardHeight = (view.paddingY() * 2.0F + height) / view.zoom;
            if (!(originX <= x && x <= originX + boardWidth && originY <= y && y <= originY + boardHeight)) {
                return null;
            }
            GridBoardView grid = (GridBoardView) board;
            // Requires a GridBoardView with a CellLayout; any other view or layout makes the casts
            // throw ClassCastException.
            CellLayout layout = (CellLayout) grid.layout;
            Bounds cellSize = layout.cellSize;
            float cellWidth = cellSize.width;
            GridOffset offset = layout.offset;
            // Offsets are in half cells: with cellWidth 50 and horizontal offset 1, left is 25, so
            // x=130 gives (130 − 25) / 50 = 2.1, column 2.
            float left = offset.horizontal * cellWidth / 2.0F;
            float cellHeight = cellSize.height;
            float rowPosition = (y - offset.vertical * cellHeight / 2.0F) / cellHeight;
            float columnPosition = (x - left) / cellWidth;
            int row = (int) Math.floor(rowPosition);
            int column = (int) Math.floor(columnPosition);
            // Points slightly past the outer edge still count as the edge cell.
            if (rowPosition >= grid.dimension.getNumberOfRows()
                    && rowPosition <= grid.dimension.getNumberOfRows() + 0.4F) {
                row = grid.dimension.getNumberOfRows() - 1;
            } else if (-0.4F <= rowPosition && rowPosition <= 0.0F) {
                row = 0;
            }
            if (columnPosition >= grid.dimension.getNumberOfColumns()
                    && columnPosition <= grid.dimension.getNumberOfColumns() + 0.4F) {
                column = grid.dimension.getNumberOfColumns() - 1;
            } else if (-0.4F <= columnPosition && columnPosition <= 0.0F) {
                column = 0;
            }
            Cell candidate = Cell.of(row, column);
            Dimension dimension = grid.dimension;
            if (!(candidate.getRow() < 0 || candidate.getRow() >= dimension.getNumberOfRows()
                    || candidate.getColumn() < 0 || candidate.getColumn() >= dimension.getNumberOfColumns())) {
                cell = candidate;
            }
        }
        return (COORD) cell;
    }

    @Override
    public boolean touchDown(float x, float y, int pointer, int button) {
        baseZoom = board.zoom;
        if (gestureLocked) {
            return false;
        }
        gestureLocked = false;
        touchStartX = x;
        touchStartY = y;
        return false;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        log.info("Screen is touched down at %d, %d", screenX, screenY);
        if (gestureLocked) {
            return false;
        }
        var b = dispatchCoordinateEvent(screenX, screenY, new TouchAction(this, button, 0), false);
        if (!b) {
            b = super.touchDown(screenX, screenY, pointer, button);
        }
        return b;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        if (gestureLocked) {
            return false;
        }
        float x = screenX;
        float y = screenY;
        game.inputBus.post(new PointSignal(x, y));

        BoardInput<COORD> input = game.boardInput;
        var dialogDisplayed = false;
        if (peekTop() == playingState) {
            for (var a : getActors()) {
                if (a instanceof Dialog) {
                    dialogDisplayed = true;
                    break;
                }
            }
        } else {
            dialogDisplayed = true;
        }

        var b = false;
        if (!dialogDisplayed) {
            var vector = board.screenToLocalCoordinates(new Vector2(x, y));
            var coord = vectorToCoordinate(vector);
            input.onDrag(coord, new BoardPoint(vector.x, vector.y));
            if (coord != null) {
                b = true;
            }
        }
        if (!b) {
            b = super.touchDragged(screenX, screenY, pointer);
        }
        return b;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        cancelSelection();
        if (gestureLocked) {
            return false;
        }

        var b = dispatchCoordinateEvent(screenX, screenY, new TouchAction(this, button, 1), true);
        if (!b) {
            b = super.touchUp(screenX, screenY, pointer, button);
        }
        return b;
    }

    @Override
    public boolean moveFocus(FocusStage.Direction direction) {
        var current = focusedActor;
        if (current == null) {
            return false;
        }

        var next = findNeighbor(direction);
        var moved = dispatchDirection(direction, next);
        if (!moved && next != null) {
            moved = setFocus(next);
        }
        return moved;
    }

    @Override
    public void resign() {
        GameSession<TYPE, COORD, DIM, MOVE> session = game.gameSession;
        TurnController<TYPE, COORD, DIM, MOVE> turns = session.turns;
        boolean surrendered;
        if (turns.rules.canSurrender()) {
            MatchState match = turns.match;
            match.game.surrenderForSide(match.localSide.get());
            surrendered = true;
        } else {
            surrendered = false;
        }
        if (surrendered) {
            EventPoster.postAlert(9, session.eventBus);
        } else {
            session.eventBus.post(new ActionResultEvent(9));
        }
    }

    @Override
    public void showLeaderboard(Category leaderboard, boolean forceUpdate) {
        analytics.trackScreen("GameServices Leaderboard");
        game.eventBus.post(
                new ShowLeaderboardEvent(leaderboard));
        game.gameServices.showLeaderboard(leaderboard, forceUpdate);
    }

    @Override
    public void showLeaderboard(String leaderboardId, boolean forceUpdate) {
        analytics.trackScreen("GameServices Leaderboard");
        game.eventBus.post(
                new ShowLeaderboardByIdEvent(leaderboardId));
        game.gameServices.showLeaderboard(Category.valueOf(leaderboardId), forceUpdate);
    }

    @Override
    public void showSaveGame() {
        showSaveLoad(false);
    }

    @Override
    public void showLoadGame() {
        showSaveLoad(true);
    }

    @Override
    public void showRedo() {
        redoScreen.refreshLabels();
        pushScreen(redoScreen);
    }

    @Override
    public void showMoves() {
        moveScreen.refreshLabels();
        EventPoster.postNotice(11, game.eventBus);
        pushScreen(moveScreen);
    }

    /**
     * Only acts from the menu, the board, or an empty stack. The request carries a snapshot of the
     * current game's name and data plus success and failure callbacks. Without game services, the
     * local slot screen is filled in: when loading, a slot is enabled only if storage holds its
     * key, and a read error leaves it disabled; when saving, every slot is enabled.
     */
    public final void showSaveLoad(boolean load) {
        if (peekTop() == menuScreen ||
                peekTop() == playingState ||
                peekTop() == null) {
            analytics.trackScreen("GameServices Save/Load Game");
            SaveGameSource<TYPE, COORD, DIM, MOVE> source = game.saveGameSource;
            String name = source.nameProvider.get();
            byte[] data = source.dataProvider.get();
            SnapshotData snapshot = new SnapshotData(name, data, null);
            SaveLoadCallback onSuccess = new SaveLoadCallback(this, 1);
            SaveLoadFailureAction onFailure = new SaveLoadFailureAction(this);
            SaveRequest request = new SaveRequest(snapshot, onSuccess, onFailure, load);

            // Without cloud snapshots, use the local slot screen.
            if (!game.gameServices.isAvailable()) {
                SaveLoadScreen screen = saveLoadScreen;
                screen.request = request;
                screen.titleLabel.setText(screen.strings.get("board_common", load ? "Load Game" : "Save Game"));
                for (int i = 0; i < screen.slotButtons.length; i++) {
                    Button2 slot = screen.slotButtons[i];
                    boolean available;
                    // This reads the request assigned just above, so it follows the load flag of
                    // this call.
                    if (screen.request.loading) {
                        GameStorage storage = screen.bundle;
                        String slotName = screen.slotName(i);
                        available = false;
                        try {
                            available = storage.store.contains(storage.keyFor(slotName));
                        } catch (RuntimeException e) {
                            // Treat an unreadable slot as empty.
                        }
                    } else {
                        available = true;
                    }
                    slot.setEnabled(available);
                }
                pushScreen(saveLoadScreen);
                return;
            }
            game.gameServices.handleGameData(request);
        }
    }

    @Override
    public void showAllLeaderboards() {
        analytics.trackScreen("GameServices All Leaderboards");
        game.eventBus.post(
                new ActionDoneEvent(9));
        game.gameServices.showLeaderboards();
    }

    @Override
    public void showAllAchievements() {
        game.eventBus.post(new ActionEvent(6));
        game.gameServices.showAchievements();
    }

    @Override
    public void showStats() {
        EventPoster.postAlert(6, game.eventBus);
    }

    @Override
    public void toggleMute() {
        if (game.actionBlocker.isActive()) {
            game.actionBlocker.handle(this);
        } else {
            SoundSettings sound = game.soundSettings;
            try {
                Preferences prefs = sound.prefs;
                prefs.putBoolean("mute", !prefs.getBoolean("mute", false));
                sound.prefs.flush();
                sound.updateMute();
            } catch (RuntimeException e) {
                // Keep the previous setting when preferences cannot be written.
            }
            updateMuteLabel();
        }
    }

    @Override
    public void showQuests() {
    }

    @Override
    public void showConfirm(String message, Runnable yesAction) {
        game.dialogs.confirm(this, message, yesAction, "");
    }

    @Override
    public void onUndo() {
        if (game.actionBlocker.isActive()) {
            game.actionBlocker.handle(this);
        } else {
            EventPoster.postNotice(12, game.eventBus);
            // A repeated undo within five minutes asks for a reward first.
            if (!game.unlimitedUndo.get() && System.currentTimeMillis() - this.lastUndoTime < 300000L
                    && !game.undoPromptDisabled.get()) {
                GameContext<TYPE, COORD, DIM, MOVE> context = game;
                if (context.edition != GameStateStore.PAID) {
                    AppDependencies prompt = context.undoRewardPrompt;
                    StageCallback onUnlocked = new StageCallback(this, 1);
                    AppDependencies.RewardAction buyPremium = AppDependencies.RewardAction.BUY_PREMIUM;
                    PremiumUnlockAction unlock = new PremiumUnlockAction(prompt, onUnlocked);
                    AppDependencies.RewardAction option;
                    if (prompt.platform.isDesktop()) {
                        option = buyPremium;
                    } else if (prompt.eligibility.isAvailable()) {
                        option = AppDependencies.RewardAction.SHARE;
                    } else {
                        option = AppDependencies.RewardAction.WATCH_AD;
                    }
                    if (option == buyPremium && prompt.adManager.isPremium()) {
                        unlock.run();
                        return;
                    }
                    // The label is chosen by the option's ordinal, so reordering
                    // AppDependencies.RewardAction changes which text each option shows.
                    String label = "";
                    DialogSpec dialog = new DialogSpec("", prompt.strings.get("board_common", "Need another undo?"));
                    int ordinal = option.ordinal();
                    if (ordinal == 0) {
                        label = "View a sponsored message";
                    } else if (ordinal == 1) {
                        label = "Share with Friends";
                    } else if (ordinal == 2) {
                        label = "Upgrade";
                    }
                    // "Maybe later" goes first with IndexedCallback index 2; the accept button
                    // runs the chosen option through MenuActionTask with the unlock action.
                    DialogSpec.Button later = new DialogSpec.Button(prompt.strings.get("board_common", "Maybe later"),
                            new IndexedCallback(prompt, 2));
                    dialog.buttons.add(later);
                    DialogSpec.Button accept = new DialogSpec.Button(prompt.strings.get("board_common", label),
                            new MenuActionTask(prompt, option, unlock, 1));
                    dialog.buttons.add(accept);
                    prompt.presenters.get().showDialog(dialog);
                    return;
                }
            }
            undo();
        }
    }

    /**
     * Stage 1 means the current state is not active, 2 active, 3 active with the game over;
     * setting it also resets zoom to 1 when zoom is allowed.
     */
    public final void updatePlayerLabel() {
        int playerTurn = 1;
        if (game.gameSession.stateHolder.current().isActive()) {
            if (game.gameOverFlag.get()) {
                playerTurn = 3;
            } else {
                playerTurn = 2;
            }
        }
        playingState.setStage(playerTurn);

        if (isZoomEnabled()) {
            board.setZoom(1.0F, false);
        }
    }

    @Override
    public void setBackground(String resource) {
        ActorImages.setTexture(background,
                AssetLoader.load(log, game.assets, resource, Texture.class));
    }

    @Override
    public void refreshView() {
        updatePlayerLabel();
        log.debug("Refresh view");
        game.boardInput.cancel();
        DIM type = game.dimensionProvider.get();
        board.setDimension(type);
        playingState.setDimension((Dimension) type);
        BoardState<TYPE, COORD, DIM> state = game.boardStateProvider.get();
        GridBoardView grid = (GridBoardView) board;
        if (state != null) {
            // Rebuild the piece actors from the current board state.
            Rendering.prepare();
            // The layer is emptied, every slot set to null (as many as the dimension's size), and
            // the id map cleared, so no actor from the old state survives.
            PieceLayer layer = grid.pieceLayer;
            layer.clear();
            GridSlots slots = layer.slots;
            int size = ((Dimension) slots.dimension).getSize();
            for (int i = 0; i < size; i++) {
                ((List) slots.items).set(i, null);
            }
            layer.actorsById.clear();
            for (Cell cell : layer.cells) {
                GridBoardState gridState = (GridBoardState) state;
                // Each occupied cell gets a new PieceActor, stored at the cell's slot index and
                // under its piece id; with touchable disabled it ignores hits, so touches reach
                // the board beneath it.
                if (!gridState.isEmpty(cell)) {
                    PieceType piece = gridState.pieceAt(cell);
                    Actor actor = new PieceActor<>(layer.pieceSkin.atlas, piece);
                    GridSlots cellSlots = layer.slots;
                    ((List) cellSlots.items).set(Cells.indexOf(cell, (Dimension) cellSlots.dimension), actor);
                    actor.setTouchable(Touchable.disabled);
                    int pieceId = gridState.pieceId(cell);
                    layer.actorsById.put(pieceId, actor);
                    layer.addActor(actor);
                }
            }
            layer.finishLayout();
        }
        if (isZoomEnabled()) {
            board.setZoom(1.0F, false);
        }

        // Focus is cleared and the focus list emptied, since it may hold actors from the old
        // layout; focus targets have to be added again through addFocusable.
        setFocus(null);
        focusables.clear();

        game.eventBus.postSticky(new RefreshViewEvent(
                hoverCoordinate));
    }

    /**
     * updateMute both applies the setting and returns the muted flag, which picks one of two
     * glyphs for the menu's trailing button.
     */
    public final void updateMuteLabel() {
        var muted = game.soundSettings.updateMute();
        menuScreen.trailingButton.setText(
                muted ? Icons.glyph(23) :
                        Icons.glyph(16));
    }

    @Override
    public void returnToLeaderboard() {
        if (leaderboardScreen != null) {
            if (peekTop() != leaderboardScreen) {
                pushScreen(leaderboardScreen);
            }
        }
    }

    @Override
    public void showResetScreen() {
        resetScreen.refreshLabels();
        pushScreen(resetScreen);
    }

    @Override
    public void showDialog(DialogSpec spec) {
        game.dialogs.show(this, spec);
    }

    @Override
    public void updateLeaderboard(LeaderboardData data) {
        LeaderboardMenu screen = leaderboardScreen;
        if (screen != null) {
            screen.data = data;
            screen.emptyLabel.setText(data.title);
            int count = 0;
            screen.table.clearChildren();
            for (LeaderboardEntry entry : data.entries) {
                if (++count > 100) {
                    return;
                }
                Label rank = screen.context.createBodyLabel("#" + String.valueOf(entry.rank));
                screen.table.add(rank).minWidth(100.0F);
                Label score = screen.context.createBodyLabel(Long.toString(entry.score, 10));
                screen.table.add(score).minWidth(400.0F);
                Label name = screen.context.createBodyLabel(entry.name);
                screen.table.add(name).minWidth(200.0F);
                screen.table.row();
            }
        }
    }

    @Override
    public void onMatchUpdate(OnlineMatch matchData, boolean isOnScreen) {
        GameSession<TYPE, COORD, DIM, MOVE> session = game.gameSession;
        Object update;
        if (!isOnScreen && !AppStrings.equal((String) matchData.matchId, session.onlineState.matchId())) {
            update = null;
        } else {
            byte[] data = (byte[]) matchData.data;
            if (data == null) {
                session.log.debug("Start a new online game with id %s", (String) matchData.matchId);
                TimeConstraints constraints = TimeConstraints.TIME_10;
                session.eventBus.post(new NewOnlineGameEvent((Integer) matchData.info));
                update = new StartOnlineGame(TwoPlayerBoardGameSettings.online(GameSide.FIRST, constraints),
                        (String) matchData.matchId, matchData);
            } else if (!AppStrings.equal((String) matchData.matchId, session.onlineState.matchId())) {
                session.log.debug("Online match is not the current match. Reload");
                update = new ReloadOnlineGame((byte[]) matchData.data, matchData);
            } else {
                session.log.debug("Online match is the current match. Perform new moves.");
                session.log.debug("Received data from network player.");
                TwoPlayerBoardGameState<COORD, DIM, MOVE> state =
                        session.serializer.deserialize((byte[]) matchData.data);
                // If the state cannot be read, alert 5 is posted, yet the update still becomes
                // ContinueOnlineGame, so the game resumes with nothing applied.
                if (state == null) {
                    session.log.info("Fail to get data from network");
                    EventPoster.postAlert(5, session.eventBus);
                } else {
                    boolean valid = true;
                    ArrayList newMoves = new ArrayList<>();
                    List<MOVE> allMoves = session.moveDecoder.decode(state.getMoves(), state.getExtraMovesInfo());
                    // Moves beyond the local history are new: with 12 local moves and 14 decoded,
                    // only those at indices 12 and 13 are passed on.
                    for (int index = session.playback.history.moves().size(); index < allMoves.size(); index++) {
                        newMoves.add(allMoves.get(index));
                    }
                    if (newMoves.isEmpty()) {
                        session.log.debug("Network update doesn't have new moves.");
                        session.stateHolder.current().onlineMatch = matchData;
                        session.autoSaver.save();
                        TurnController<TYPE, COORD, DIM, MOVE> turns = session.turns;
                        // The time profile becomes the minimum of the remote and local profiles,
                        // both when no moves arrive and after a valid set is applied.
                        turns.updateTimeProfile(TwoPlayerImmutableTimeProfile.createMin(state.getTimeProfile(),
                                turns.match.timeProfile()));
                    } else {
                        session.log.debug("Network player will handle move %s", newMoves);
                        if (session.networkPlayer.applyMoves(session.onlineState.localSide(),
                                (String) matchData.matchId, newMoves)) {
                            TurnController<TYPE, COORD, DIM, MOVE> turns = session.turns;
                            turns.updateTimeProfile(TwoPlayerImmutableTimeProfile.createMin(state.getTimeProfile(),
                                    turns.match.timeProfile()));
                            session.stateHolder.current().onlineMatch = matchData;
                            session.autoSaver.save();
                        } else {
                            // A rejected move set leaves the state, time profile and stored match
                            // unchanged, and posts notice 7 instead of result 5.
                            session.log.debug("Network player made an invalid move!");
                            valid = false;
                        }
                    }
                    if (valid) {
                        session.eventBus.post(new ActionResultEvent(5));
                    } else {
                        EventPoster.postNotice(7, session.eventBus);
                    }
                }
                update = new ContinueOnlineGame();
            }
        }
        if (update instanceof StartOnlineGame s) {
            beginGame(s.settings, s.matchId, s.match, false);
        } else if (update instanceof ReloadOnlineGame l) {
            // A reload posts ActionDoneEvent 5 on success and ActionEvent 5 on failure, in
            // addition to the code-1 events that loadGameData posts.
            if (loadGameData(l.data, l.match)) {
                game.eventBus.post(new ActionDoneEvent(5));
            } else {
                game.eventBus.post(new ActionEvent(5));
            }
        } else if (update instanceof ContinueOnlineGame) {
            resumeGame();
        }
    }

    @Override
    public void onPlayOnline() {
        if (peekTop() == onlineScreen) {
            analytics.trackScreen("GameServices Play Online");
            game.gameServices.startQuickMatch();
        }
    }

    @Override
    public void initScreen() {
        Actor group = mainGroup;
        float worldWidth = viewport.getWorldWidth();
        float width = worldWidth - (insets.left + insets.right);
        float worldHeight = viewport.getWorldHeight();
        group.setSize(width, worldHeight - (insets.top + insets.bottom));
        mainGroup.setPosition(insets.left, insets.bottom);
        logger.info("Update size with margin %s and viewport %s %s, mainGroupSize %s %s mainGroupPos %s %s",
                insets, viewport.getWorldWidth(), viewport.getWorldHeight(), mainGroup.getWidth(),
                mainGroup.getHeight(), mainGroup.getX(), mainGroup.getY());
        // Nothing more to lay out until the game context is set.
        if (game == null) {
            return;
        }
        var bounds = ActorLayout.boundsOf(mainGroup);

        log.info("Viewport boardstage size %s %s %s",
                System.identityHashCode(getViewport()),
                getViewport().getWorldWidth(),
                getViewport().getWorldHeight());
        log.info("Maingroup size: %s", bounds);
        ListenerRegistry<Bounds> sizeHolder = game.mainGroupSize;
        sizeHolder.value = bounds;

        Object margin = game.boardMarginHolder.value;
        // The margin may not be set yet, and is only resized once it is.
        if (margin != null) {
            ((Resizable) margin).onResize();
        }

        for (app.menu.ScreenWidget s : registeredScreens) {
            s.resize(bounds);
        }
        board.relayout();

        refreshView();
    }

    @Override
    public void showMoreApps() {
        pushScreen(moreAppsScreen);
    }

    @Override
    public void onBackPressed() {
        goBack();
        // The clock runs again whenever the menu gives way to the board.
        if (peekTop() == playingState) {
            game.gameClock.timer.state.paused = false;
        }
    }

    /**
     * A failed parse and a failed load both post ActionEvent 1 and return false. On success the
     * view is rebuilt, the board brought back to the top, and ActionDoneEvent 1 posted.
     */
    public final boolean loadGameData(byte[] data, OnlineMatch match) {
        GameLoader<TYPE, COORD, DIM, MOVE> loader = game.gameLoader;
        loader.log.debug("Attempt to load game data with size: " + data.length);
        TwoPlayerBoardGameState<COORD, DIM, MOVE> state = loader.stateReader.read(data);
        boolean loaded;
        if (state == null) {
            loader.log.info("Failed to parse loaded game.");
            loaded = false;
        } else {
            loaded = loader.load(state, match);
        }
        if (loaded) {
            refreshView();
            resumeGame();
            game.eventBus.post(new ActionDoneEvent(1));
            return true;
        }
        log.debug("Game failed to load.");
        game.eventBus.post(new ActionEvent(1));
        return false;
    }

    @Override
    public void restartGame() {
        if (game.settingsProvider.get().getType() == GameSettingsType.NETWORK) {
            return;
        }
        startGame(game.settingsProvider.get());
    }

    /**
     * lastUndoTime is set even when nothing is undone. Network or finished games are left as they
     * are. On a human turn, moves are undone until it is a human turn again with no AI turn
     * pending: if the computer has just replied, its reply and then the human's move go, two in
     * all. If an undo fails partway, the history is resynced and the loop stops. On any other
     * turn, one move is undone and both players are reset.
     */
    public final void undo() {
        lastUndoTime = System.currentTimeMillis();
        UndoHandler<TYPE, COORD, DIM, MOVE> handler = game.undoHandler;
        GameRecord record = handler.records.current();
        GameSettingsType type = record.settings.getType();
        GameSettingsType network = GameSettingsType.NETWORK;
        boolean undone = false;
        if (type != network && !handler.state.get().isOver()) {
            if (handler.turnInfo.isHumanTurn()) {
                if (handler.history.undoMove()) {
                    // Keep undoing until it is the human player's turn again.
                    while (!handler.turnInfo.isHumanTurn() || handler.aiTurn.isPending()) {
                        if (!handler.history.undoMove()) {
                            handler.sync.resync();
                            break;
                        }
                    }
                    handler.clock.reset();
                    handler.state.get().undoUsed = true;
                    undone = true;
                }
            } else if (handler.history.undoMove()) {
                record.firstPlayer.reset();
                record.secondPlayer.reset();
                handler.clock.reset();
                handler.state.get().undoUsed = true;
                undone = true;
            }
        }
        if (undone) {
            refreshView();
        }
    }

    @Override
    public void resumeGame() {
        if (peekTop() != playingState) {
            game.gameClock.timer.state.paused = false;
            popTo(playingState);
        }
    }

    @Override
    public void startTwoPlayer() {
        TwoPlayerBoardGameSettings s = game.settingsProvider.get();
        if (s.getType() == GameSettingsType.TWO_PLAYER) {
            twoPlayerScreen.loadSettings(s);
        }
        pushScreen(twoPlayerScreen);
    }

    @Override
    public void showOnePlayer() {
        TwoPlayerBoardGameSettings s = game.settingsProvider.get();
        if (s.getType() == GameSettingsType.ONE_PLAYER) {
            onePlayerScreen.loadSettings(s);
        }
        pushScreen(onePlayerScreen);
    }

    /** The settings of the game on the board (its "10" button opens the settings screen of its type). */
    @Override
    public TwoPlayerBoardGameSettings getSettings() {
        return game.settingsProvider.get();
    }

    @Override
    public void startDefaultGame() {
        beginGame(
                game.settingsProvider.get(),
                null, null,
                true);
    }

    /**
     * The order matters: return to the board and unpause, apply the settings, start the new game,
     * then refreshView so the pieces shown come from the new state; GameStartedEvent goes out
     * last.
     */
    public final void beginGame(TwoPlayerBoardGameSettings settings,
                                String matchId,
                                OnlineMatch match,
                                boolean usePlaceholderState) {
        popTo(playingState);
        game.gameClock.timer.state.paused = false;

        var loader = game.gameLoader;
        loader.settingsHolder.apply(settings,
                usePlaceholderState);
        loader.startNew(settings,
                settings.getMutableTimeProfile(),
                match, matchId);
        refreshView();
        game.eventBus.post(new GameStartedEvent());
    }

    @Override
    public void startGame(TwoPlayerBoardGameSettings settings) {
        beginGame(settings, null, null, false);
    }

    @Override
    public void showInvitations() {
        if (peekTop() == onlineScreen) {
            analytics.trackScreen("GameServices Match Invitations");
            game.gameServices.showInvitations();
        }
    }

    @Override
    public void showNewGame() {
        if (peekTop() == onlineScreen) {
            analytics.trackScreen("GameServices New Game");
            game.gameServices.showOnlineScreen();
        }
    }

    @Override
    public void showNext() {
        log.info("No next hint delay");
    }

    @Override
    public void showHelp() {
        log.info("No help screen");
    }

    @Override
    public void showAbout() {
        log.info("No about screen");
    }

    @Override
    public void showLoyalty() {
        game.reviewPrompt.show();
    }

    @Override
    public void showOnline() {
        pushScreen(onlineScreen);
    }

    @Override
    public void showSettings() {
        pushScreen(settingsScreen);
    }

    @Override
    public void showMenu() {
        if (peekTop() == playingState) {
            GameContext<TYPE, COORD, DIM, MOVE> context = game;
            context.gameClock.timer.state.paused = true;
            context.eventBus.post(new ActionEvent(4));
            pushScreen(menuScreen);
        }
    }

    @Override
    public void showProfile() {
        ProfilePage page = profileScreen;
        page.nameLabel.setText(page.gameService.getPlayerName());
        long points = page.gameService.getScore(Category.FIRST);
        Level level = page.events.levelFor(points);
        page.levelLabel.setText(level.title);
        int target = page.events.pointsFor(level);
        page.expLabel.setText(String.valueOf(points) + " / " + target);
        page.expBar.setValue(points * 100.0F / (target + 0.0001F));
        page.balanceLabel.setText(page.bridge.balance() + " \u8353");
        pushScreen(profileScreen);
    }

    @Override
    public void connected(Controller controller) {
        game.messageCenter.show("Controller", new ControllerCallback(
                this, controller, 12));
        controllerConnected = true;
    }

    @Override
    public void disconnected(Controller controller) {
        controllerConnected = !Controllers.getControllers().isEmpty();
    }

    @Override
    public boolean axisMoved(Controller controller, int axisCode, float value) {
        return false;
    }

    @Override
    public void showReplay() {
        pushScreen(replayScreen);
        game.eventBus.post(
                new ActionEvent(10));
        ((Replayable) replayScreen).startReplay();
    }

    @Override
    public void dispose() {
        super.dispose();
    }
}
