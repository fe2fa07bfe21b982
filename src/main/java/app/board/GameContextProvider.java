/*
 * Builds a GameContext on demand: the constructor stores one javax.inject Provider per context
 * field, and each get() asks every one of them for a value and passes the results to the
 * GameContext constructor. No source is called while this provider is being built, only when get()
 * runs. Many sources are named after something other than the field they feed. The only link
 * between a source and its field is its position in the argument list of get(), which must follow
 * the GameContext constructor's parameter order.
 */
package app.board;

import app.event.AppEvent;
import app.event.EventListener;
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

import javax.inject.Provider;

import util.Clock;
import app.share.Eligibility;
import app.share.SupportCheck;

import app.catalog.GameStateStore;

import app.registry.ListenerRegistry;

import profile.UserProfile;

import app.logging.LoggerFactory;

import app.timing.TaskScheduler;

import app.events2.OperationRunner;

/**
 * Implements javax.inject.Provider as a raw type, so nothing in the interface carries TYPE, COORD,
 * DIM or MOVE; they only constrain the sources passed to the constructor. Every source field is
 * public and final, so other code can call a source directly without going through get().
 */
public final class GameContextProvider<
        TYPE extends PieceType,
        COORD extends Coordinate,
        DIM extends DimensionType<COORD>,
        MOVE extends PieceMove>
        implements Provider
{
    /**
     * Its value becomes GameContext.analytics, the AnalyticsLogger; the AnalyticsTracker comes
     * from notifierSource.
     */
    public final Provider<AnalyticsLogger> resourceProviderSource;
    public final Provider<Board.Builder<TYPE, COORD, DIM>> boardBuilderSource;
    public final Provider<TileLayout<COORD>> tileLayoutSource;

    /**
     * Feeds GameContext.boardViewHolder, the registry of Board instances.
     */
    public final Provider<ListenerRegistry<Board<TYPE, COORD, DIM>>> boardProviderSource;
    /**
     * viewProviderSource supplies the gesture-detector registry, which becomes
     * GameContext.gestureDetectors. gestureSource supplies the GameEventListener registry that becomes
     * GameContext.viewProvider.
     */
    public final Provider<ListenerRegistry<GestureDetector>> viewProviderSource;
    public final Provider<ListenerRegistry<GameEventListener>> gestureSource;

    /**
     * These six rule sources feed the GameContext fields of the same names, in this order, as
     * arguments 7 through 12.
     */
    public final Provider<MoveFactory<TYPE, COORD, DIM, MOVE>> moveFactorySource;
    public final Provider<PieceFactory<TYPE, COORD, DIM, MOVE>> pieceFactorySource;
    public final Provider<PieceRules<TYPE, COORD, DIM, MOVE>> pieceRulesSource;
    public final Provider<MoveRules<TYPE, COORD, DIM, MOVE>> moveRulesSource;
    public final Provider<PieceSelector<TYPE, COORD, DIM, MOVE>> pieceSelectorSource;
    public final Provider<MoveValidator<TYPE, COORD, DIM, MOVE>> moveValidatorSource;

    /**
     * Feeds GameContext.gameSession.
     */
    public final Provider<GameSession<TYPE, COORD, DIM, MOVE>> turnSource;
    /**
     * Yields state.BoardState for GameContext.boardState; boardStateProviderSource supplies a
     * Provider of the other type, app.boardstate.BoardState.
     */
    public final Provider<BoardState<TYPE, COORD, DIM>> boardStateSource;
    public final Provider<BoardModel> boardModelSource;

    /**
     * Feeds GameContext.eventBus, the EventListener of AppEvent; eventBusSource feeds something
     * else.
     */
    public final Provider<EventListener<AppEvent>> playerListSource;
    public final Provider<EventListener<Lifecycle>> playerRegistrySource;

    /**
     * Feeds GameContext.soundSettings.
     */
    public final Provider<SoundSettings> scoreSource;
    /**
     * Feeds GameContext.leaderboardMenuFactory; the GameContext.gameClock field comes from
     * gameClockSource.
     */
    public final Provider<DialogFactory> clockSource;
    /**
     * Feeds GameContext.splashScreenFactory.
     */
    public final Provider<SplashDependencies> undoSource;

    /**
     * Feeds GameContext.boardPanelFactory; GameContext.eventBus comes from playerListSource.
     */
    public final Provider<BoardPanelDependencies> eventBusSource;
    /**
     * Feeds GameContext.menuScreenFactory.
     */
    public final Provider<MainMenuScreenFactory> animatorSource;
    /**
     * Feeds GameContext.onlineMenuFactory as argument 23. settingsScreenFactorySource has the same
     * type and is argument 62, so swapping the two in get() still compiles; only position keeps
     * them apart.
     */
    public final Provider<DialogFactoryChecked> rendererSource;

    /**
     * Feeds GameContext.inputHandler.
     */
    public final Provider<InputHandler> inputSource;
    /**
     * Feeds GameContext.gestureHandler.
     */
    public final Provider<GestureHandler> cameraSource;
    /**
     * Feeds GameContext.onePlayerScreenFactory; the ZoomConfig comes from themeSource.
     */
    public final Provider<GameScreenFactory> zoomSource;
    /**
     * Feeds GameContext.zoomConfig as argument 27, matching the constructor's zoomConfig
     * parameter.
     */
    public final Provider<ZoomConfig> themeSource;

    /**
     * Feeds GameContext.twoPlayerScreenFactory.
     */
    public final Provider<NewTwoPlayerGameFactory> soundSource;
    /**
     * Feeds GameContext.saveLoadScreenFactory.
     */
    public final Provider<SaveLoadScreenFactory> musicSource;
    /**
     * Feeds GameContext.gameServices.
     */
    public final Provider<GameService> aiSource;

    /**
     * Feeds GameContext.scheduler; GameContext.storage comes from preferenceSource on the next
     * line.
     */
    public final Provider<TaskScheduler> storageSource;
    public final Provider<Storage> preferenceSource;
    /**
     * Feeds GameContext.loggerFactory; GameContext.assets comes from assetManagerSource.
     */
    public final Provider<LoggerFactory> assetSource;
    public final Provider<AssetManager> assetManagerSource;
    /**
     * Feeds GameContext.boardCallback.
     */
    public final Provider<BoardCallback> callbackSource;

    /**
     * Its result is stored as GameContext.settings, one value fixed when the context is built;
     * settingsProviderSource instead yields a Provider that the context keeps and can ask again
     * later.
     */
    public final Provider<TwoPlayerBoardGameSettings> settingsSource;
    /**
     * Feeds GameContext.gameConfig.
     */
    public final Provider<Callback> timerSource;
    /**
     * Feeds GameContext.mainGroupSize, a registry of Bounds.
     */
    public final Provider<ListenerRegistry<Bounds>> displaySource;
    /**
     * Feeds GameContext.displayOptions.
     */
    public final Provider<DisplayOptions> networkSource;
    /**
     * Feeds GameContext.networkClient, a UserProfile; the TileMap comes from selectionSource.
     */
    public final Provider<UserProfile> tileMapSource;

    /**
     * Feeds GameContext.tileMap.
     */
    public final Provider<TileMap<COORD, DIM>> selectionSource;

    /**
     * Feeds GameContext.selectedTiles. The Set it returns is stored without a copy, so if this
     * source hands the same set to other code, both see the same contents.
     */
    public final Provider<Set<Tile>> historySource;
    /**
     * Feeds GameContext.replayScreenFactory.
     */
    public final Provider<ScreenFactory> difficultySource;
    /**
     * Feeds GameContext.customScreenFactory.
     */
    public final Provider<MenuFactory> menuFactorySource;
    /**
     * Feeds GameContext.moreAppsScreenFactory.
     */
    public final Provider<MoreAppsScreenFactory> achievementSource;
    /**
     * Feeds GameContext.movesScreenFactory; the HintEngine comes from reportSource.
     */
    public final Provider<ThemeChooserDependencies> hintSource;
    /**
     * Feeds GameContext.hintEngine.
     */
    public final Provider<HintEngine> reportSource;
    /**
     * Feeds GameContext.resetScreenFactory.
     */
    public final Provider<BoardPanelFactory> ruleSetSource;
    /**
     * Feeds GameContext.profilePageFactory, not either analytics field.
     */
    public final Provider<ProfilePageFactory> analyticsSource;
    /**
     * Feeds GameContext.lifecycleState; the Platform in GameContext.lifecycle comes from
     * schedulerSource.
     */
    public final Provider<LifecycleState> lifecycleSource;

    /**
     * Feeds GameContext.analyticsTracker through the constructor parameter named analytics.
     */
    public final Provider<AnalyticsTracker> notifierSource;
    /**
     * Feeds GameContext.lifecycle; GameContext.scheduler comes from storageSource.
     */
    public final Provider<Platform> schedulerSource;

    /**
     * Feeds GameContext.texts; GameContext.tutorial comes from languageSource.
     */
    public final Provider<LocalizedStrings> tutorialSource;
    /**
     * Feeds GameContext.clock.
     */
    public final Provider<Clock> adSource;
    /**
     * Feeds GameContext.controllerConnected; the ReviewPrompt comes from scoreboardSource.
     */
    public final Provider<SupportCheck> reviewSource;
    /**
     * Feeds GameContext.tutorial.
     */
    public final Provider<OperationRunner> languageSource;
    /**
     * Feeds GameContext.undoRewardPrompt; the Executor comes from shareSource.
     */
    public final Provider<AppDependencies> executorSource;
    /**
     * Feeds GameContext.executor as the 58th argument, even though the GameContext constructor
     * assigns that field first.
     */
    public final Provider<Executor> shareSource;
    /**
     * Feeds GameContext.reviewPrompt.
     */
    public final Provider<ReviewPrompt> scoreboardSource;
    /**
     * Feeds GameContext.languageSelector.
     */
    public final Provider<Eligibility> progressSource;
    /**
     * Feeds GameContext.edition. From here to the end, each source feeds the GameContext field
     * whose name it carries without the Source suffix.
     */
    public final Provider<GameStateStore> hostSource;
    public final Provider<DialogFactoryChecked> settingsScreenFactorySource;
    public final Provider<app.menu.RedoScreenFactory> redoScreenFactorySource;
    public final Provider<app.menu.SplashConfig> splashConfigSource;
    public final Provider<ReplayConfig> replayConfigSource;
    public final Provider<app.boardview.BoardMarginFactory> boardMarginFactorySource;
    public final Provider<ListenerRegistry<app.boardview.BoardMargin>> boardMarginHolderSource;
    public final Provider<app.boardview.BoardViewFactory<TYPE, COORD, DIM>> boardViewFactorySource;
    public final Provider<controls.InputLock> boardLockSource;
    /**
     * The four Provider of Provider of Boolean sources (focusNavigation, gameOverFlag,
     * unlimitedUndo, undoPromptDisabled) each yield an inner Provider that the context stores, so
     * the Boolean is read when that inner get() is called, not when the context is built. They
     * share one type, so any swap among them in get() compiles.
     */
    public final Provider<javax.inject.Provider<Boolean>> focusNavigationSource;
    public final Provider<java.util.List<app.input.KeyHandler>> keyHandlersSource;
    public final Provider<javax.inject.Provider<Boolean>> gameOverFlagSource;
    public final Provider<ActionBlocker> actionBlockerSource;
    public final Provider<app.dialog.Dialogs> dialogsSource;
    public final Provider<javax.inject.Provider<Boolean>> unlimitedUndoSource;
    public final Provider<javax.inject.Provider<Boolean>> undoPromptDisabledSource;
    /**
     * Yields a Provider of DIM that the context stores as is; the dimension itself is obtained
     * only when that Provider's get() is called.
     */
    public final Provider<javax.inject.Provider<DIM>> dimensionProviderSource;
    /**
     * Its inner Provider yields app.boardstate.BoardState, a different type from the
     * state.BoardState of boardStateSource.
     */
    public final Provider<javax.inject.Provider<app.boardstate.BoardState<TYPE, COORD, DIM>>> boardStateProviderSource;
    public final Provider<EventListener<app.event.Signal>> inputBusSource;
    public final Provider<MessageCenter> messageCenterSource;
    public final Provider<game.session.GameLoader<TYPE, COORD, DIM, MOVE>> gameLoaderSource;
    public final Provider<game.session.SaveGameSource<TYPE, COORD, DIM, MOVE>> saveGameSourceSource;
    public final Provider<game.session.UndoHandler<TYPE, COORD, DIM, MOVE>> undoHandlerSource;
    /**
     * Feeds GameContext.gameClock through the constructor parameter sessionClock; the parameter
     * named gameClock receives the DialogFactory from clockSource.
     */
    public final Provider<game.session.GameClock> gameClockSource;
    public final Provider<javax.inject.Provider<TwoPlayerBoardGameSettings>> settingsProviderSource;
    public final Provider<app.input.BoardInput<COORD>> boardInputSource;

    /**
     * Stores each Provider and calls none of them. Nothing is checked: a null source is kept and
     * only throws a NullPointerException when get() reaches it, after the sources before it in the
     * list have already run.
     */
    public GameContextProvider(
            Provider<AnalyticsLogger> resourceProviderSource,
            Provider<Board.Builder<TYPE, COORD, DIM>> boardBuilderSource,
            Provider<TileLayout<COORD>> tileLayoutSource,
            Provider<ListenerRegistry<Board<TYPE, COORD, DIM>>> boardProviderSource,
            Provider<ListenerRegistry<GestureDetector>> viewProviderSource,
            Provider<ListenerRegistry<GameEventListener>> gestureSource,
            Provider<MoveFactory<TYPE, COORD, DIM, MOVE>> moveFactorySource,
            Provider<PieceFactory<TYPE, COORD, DIM, MOVE>> pieceFactorySource,
            Provider<PieceRules<TYPE, COORD, DIM, MOVE>> pieceRulesSource,
            Provider<MoveRules<TYPE, COORD, DIM, MOVE>> moveRulesSource,
            Provider<PieceSelector<TYPE, COORD, DIM, MOVE>> pieceSelectorSource,
            Provider<MoveValidator<TYPE, COORD, DIM, MOVE>> moveValidatorSource,
            Provider<GameSession<TYPE, COORD, DIM, MOVE>> turnSource,
            Provider<BoardState<TYPE, COORD, DIM>> boardStateSource,
            Provider<BoardModel> boardModelSource,
            Provider<EventListener<AppEvent>> playerListSource,
            Provider<EventListener<Lifecycle>> playerRegistrySource,
            Provider<SoundSettings> scoreSource,
            Provider<DialogFactory> clockSource,
            Provider<SplashDependencies> undoSource,
            Provider<BoardPanelDependencies> eventBusSource,
            Provider<MainMenuScreenFactory> animatorSource,
            Provider<DialogFactoryChecked> rendererSource,
            Provider<InputHandler> inputSource,
            Provider<GestureHandler> cameraSource,
            Provider<GameScreenFactory> zoomSource,
            Provider<ZoomConfig> themeSource,
            Provider<NewTwoPlayerGameFactory> soundSource,
            Provider<SaveLoadScreenFactory> musicSource,
            Provider<GameService> aiSource,
            Provider<TaskScheduler> storageSource,
            Provider<Storage> preferenceSource,
            Provider<LoggerFactory> assetSource,
            Provider<AssetManager> assetManagerSource,
            Provider<BoardCallback> callbackSource,
            Provider<TwoPlayerBoardGameSettings> settingsSource,
            Provider<Callback> timerSource,
            Provider<ListenerRegistry<Bounds>> displaySource,
            Provider<DisplayOptions> networkSource,
            Provider<UserProfile> tileMapSource,
            Provider<TileMap<COORD, DIM>> selectionSource,
            Provider<Set<Tile>> historySource,
            Provider<ScreenFactory> difficultySource,
            Provider<MenuFactory> menuFactorySource,
            Provider<MoreAppsScreenFactory> achievementSource,
            Provider<ThemeChooserDependencies> hintSource,
            Provider<HintEngine> reportSource,
            Provider<BoardPanelFactory> ruleSetSource,
            Provider<ProfilePageFactory> analyticsSource,
            Provider<LifecycleState> lifecycleSource,
            Provider<AnalyticsTracker> notifierSource,
            Provider<Platform> schedulerSource,
            Provider<LocalizedStrings> tutorialSource,
            Provider<Clock> adSource,
            Provider<SupportCheck> reviewSource,
            Provider<OperationRunner> languageSource,
            Provider<AppDependencies> executorSource,
            Provider<Executor> shareSource,
            Provider<ReviewPrompt> scoreboardSource,
            Provider<Eligibility> progressSource,
            Provider<GameStateStore> hostSource,
            Provider<DialogFactoryChecked> settingsScreenFactorySource,
            Provider<app.menu.RedoScreenFactory> redoScreenFactorySource,
            Provider<app.menu.SplashConfig> splashConfigSource,
            Provider<ReplayConfig> replayConfigSource,
            Provider<app.boardview.BoardMarginFactory> boardMarginFactorySource,
            Provider<ListenerRegistry<app.boardview.BoardMargin>> boardMarginHolderSource,
            Provider<app.boardview.BoardViewFactory<TYPE, COORD, DIM>> boardViewFactorySource,
            Provider<controls.InputLock> boardLockSource,
            Provider<javax.inject.Provider<Boolean>> focusNavigationSource,
            Provider<java.util.List<app.input.KeyHandler>> keyHandlersSource,
            Provider<javax.inject.Provider<Boolean>> gameOverFlagSource,
            Provider<ActionBlocker> actionBlockerSource,
            Provider<app.dialog.Dialogs> dialogsSource,
            Provider<javax.inject.Provider<Boolean>> unlimitedUndoSource,
            Provider<javax.inject.Provider<Boolean>> undoPromptDisabledSource,
            Provider<javax.inject.Provider<DIM>> dimensionProviderSource,
            Provider<javax.inject.Provider<app.boardstate.BoardState<TYPE, COORD, DIM>>> boardStateProviderSource,
            Provider<EventListener<app.event.Signal>> inputBusSource,
            Provider<MessageCenter> messageCenterSource,
            Provider<game.session.GameLoader<TYPE, COORD, DIM, MOVE>> gameLoaderSource,
            Provider<game.session.SaveGameSource<TYPE, COORD, DIM, MOVE>> saveGameSourceSource,
            Provider<game.session.UndoHandler<TYPE, COORD, DIM, MOVE>> undoHandlerSource,
            Provider<game.session.GameClock> gameClockSource,
            Provider<javax.inject.Provider<TwoPlayerBoardGameSettings>> settingsProviderSource,
            Provider<app.input.BoardInput<COORD>> boardInputSource)
    {
        this.resourceProviderSource = resourceProviderSource;
        this.boardBuilderSource = boardBuilderSource;
        this.tileLayoutSource = tileLayoutSource;

        this.boardProviderSource = boardProviderSource;
        this.viewProviderSource = viewProviderSource;
        this.gestureSource = gestureSource;

        this.moveFactorySource = moveFactorySource;
        this.pieceFactorySource = pieceFactorySource;
        this.pieceRulesSource = pieceRulesSource;
        this.moveRulesSource = moveRulesSource;
        this.pieceSelectorSource = pieceSelectorSource;
        this.moveValidatorSource = moveValidatorSource;

        this.turnSource = turnSource;
        this.boardStateSource = boardStateSource;
        this.boardModelSource = boardModelSource;

        this.playerListSource = playerListSource;
        this.playerRegistrySource = playerRegistrySource;

        this.scoreSource = scoreSource;
        this.clockSource = clockSource;
        this.undoSource = undoSource;

        this.eventBusSource = eventBusSource;
        this.animatorSource = animatorSource;
        this.rendererSource = rendererSource;

        this.inputSource = inputSource;
        this.cameraSource = cameraSource;
        this.zoomSource = zoomSource;
        this.themeSource = themeSource;

        this.soundSource = soundSource;
        this.musicSource = musicSource;
        this.aiSource = aiSource;

        this.storageSource = storageSource;
        this.preferenceSource = preferenceSource;
        this.assetSource = assetSource;
        this.assetManagerSource = assetManagerSource;
        this.callbackSource = callbackSource;

        this.settingsSource = settingsSource;
        this.timerSource = timerSource;
        this.displaySource = displaySource;
        this.networkSource = networkSource;
        this.tileMapSource = tileMapSource;

        this.selectionSource = selectionSource;

        this.historySource = historySource;
        this.difficultySource = difficultySource;
        this.menuFactorySource = menuFactorySource;
        this.achievementSource = achievementSource;
        this.hintSource = hintSource;
        this.reportSource = reportSource;
        this.ruleSetSource = ruleSetSource;
        this.analyticsSource = analyticsSource;
        this.lifecycleSource = lifecycleSource;

        this.notifierSource = notifierSource;
        this.schedulerSource = schedulerSource;

        this.tutorialSource = tutorialSource;
        this.adSource = adSource;
        this.reviewSource = reviewSource;
        this.languageSource = languageSource;
        this.executorSource = executorSource;
        this.shareSource = shareSource;
        this.scoreboardSource = scoreboardSource;
        this.progressSource = progressSource;
        this.hostSource = hostSource;
        this.settingsScreenFactorySource = settingsScreenFactorySource;
        this.redoScreenFactorySource = redoScreenFactorySource;
        this.splashConfigSource = splashConfigSource;
        this.replayConfigSource = replayConfigSource;
        this.boardMarginFactorySource = boardMarginFactorySource;
        this.boardMarginHolderSource = boardMarginHolderSource;
        this.boardViewFactorySource = boardViewFactorySource;
        this.boardLockSource = boardLockSource;
        this.focusNavigationSource = focusNavigationSource;
        this.keyHandlersSource = keyHandlersSource;
        this.gameOverFlagSource = gameOverFlagSource;
        this.actionBlockerSource = actionBlockerSource;
        this.dialogsSource = dialogsSource;
        this.unlimitedUndoSource = unlimitedUndoSource;
        this.undoPromptDisabledSource = undoPromptDisabledSource;
        this.dimensionProviderSource = dimensionProviderSource;
        this.boardStateProviderSource = boardStateProviderSource;
        this.inputBusSource = inputBusSource;
        this.messageCenterSource = messageCenterSource;
        this.gameLoaderSource = gameLoaderSource;
        this.saveGameSourceSource = saveGameSourceSource;
        this.undoHandlerSource = undoHandlerSource;
        this.gameClockSource = gameClockSource;
        this.settingsProviderSource = settingsProviderSource;
        this.boardInputSource = boardInputSource;
    }

    /**
     * Because the class implements the raw Provider type, this override returns Object; a caller
     * must cast the result to GameContext, and with erasure that cast cannot check the type
     * arguments. Example: the 27th value, from themeSource, is a ZoomConfig and lands in
     * GameContext.zoomConfig.
     */
    @Override
    public Object get()
    {
        // Each call invokes every source once and returns a new GameContext. Whether parts are
        // shared between contexts depends only on what each source returns. Arguments are
        // evaluated left to right, so sources run in this order. If one throws, no context is
        // built and the later sources are not called.
        return new GameContext<>(
                resourceProviderSource.get(),
                boardBuilderSource.get(),
                tileLayoutSource.get(),
                boardProviderSource.get(),
                viewProviderSource.get(),
                gestureSource.get(),
                moveFactorySource.get(),
                pieceFactorySource.get(),
                pieceRulesSource.get(),
                moveRulesSource.get(),
                pieceSelectorSource.get(),
                moveValidatorSource.get(),
                turnSource.get(),
                boardStateSource.get(),
                boardModelSource.get(),
                playerListSource.get(),
                playerRegistrySource.get(),
                scoreSource.get(),
                clockSource.get(),
                undoSource.get(),
                eventBusSource.get(),
                animatorSource.get(),
                rendererSource.get(),
                inputSource.get(),
                cameraSource.get(),
                zoomSource.get(),
                themeSource.get(),
                soundSource.get(),
                musicSource.get(),
                aiSource.get(),
                storageSource.get(),
                preferenceSource.get(),
                assetSource.get(),
                assetManagerSource.get(),
                callbackSource.get(),
                settingsSource.get(),
                timerSource.get(),
                displaySource.get(),
                networkSource.get(),
                tileMapSource.get(),
                selectionSource.get(),
                historySource.get(),
                difficultySource.get(),
                menuFactorySource.get(),
                achievementSource.get(),
                hintSource.get(),
                reportSource.get(),
                ruleSetSource.get(),
                analyticsSource.get(),
                lifecycleSource.get(),
                notifierSource.get(),
                schedulerSource.get(),
                tutorialSource.get(),
                adSource.get(),
                reviewSource.get(),
                languageSource.get(),
                executorSource.get(),
                shareSource.get(),
                scoreboardSource.get(),
                progressSource.get(),
                hostSource.get(),
                settingsScreenFactorySource.get(),
                redoScreenFactorySource.get(),
                splashConfigSource.get(),
                replayConfigSource.get(),
                boardMarginFactorySource.get(),
                boardMarginHolderSource.get(),
                boardViewFactorySource.get(),
                boardLockSource.get(),
                focusNavigationSource.get(),
                keyHandlersSource.get(),
                gameOverFlagSource.get(),
                actionBlockerSource.get(),
                dialogsSource.get(),
                unlimitedUndoSource.get(),
                undoPromptDisabledSource.get(),
                dimensionProviderSource.get(),
                boardStateProviderSource.get(),
                inputBusSource.get(),
                messageCenterSource.get(),
                gameLoaderSource.get(),
                saveGameSourceSource.get(),
                undoHandlerSource.get(),
                gameClockSource.get(),
                settingsProviderSource.get(),
                boardInputSource.get()
        );
    }
}
