/*
 * Assembles the providers behind the board stage's game context and returns them as one
 * GameContextProvider. gameContextProvider reads shared providers from the app component and keys
 * the game module's switching providers on it, then builds local bindings that mostly refer to one
 * another through lambdas, which run only when a binding is got. Because of that, a binding may
 * read one defined later in the method, as the result dialog does with dialogs through a one-slot
 * array. The game driver is the hub: it is built from the rules engine, the board view, the result
 * dialog, the scheduler and a leaderboard-backed score store. Many later bindings read the
 * driver's loader, session, clock, save source and turn listeners. Static constants give the stone
 * size, the AI's time per move, the win score per difficulty and the STORED_ONLY placeholder.
 */
package app.di2;

import android.app.Activity;

import app.board.GameContextProvider;
import app.board.ReplayConfig;
import app.di.BoardViewProvider;
import app.di.CellSelector;
import app.di.CellSelectorProvider;
import app.di.DefaultScaleProvider;
import app.di.DefaultsFactory;
import app.di.DependentSwitchProvider;
import app.di.DisabledFlagProvider;
import app.di.EmptyMoveProvider;
import app.di.FalseFlagProvider;
import app.di.GameProviderFactory;
import app.di.GameComponent;
import app.di.ModuleSwitchProvider;
import app.di.NamedProvider;
import app.di.ConstantsFactory;
import app.events2.CoreProviders;
import app.events2.ServiceProviders;
import app.menu.AppScreenProvider;
import app.menu.BoardPanelDependenciesProvider;
import app.menu.DialogFactoryChecked;
import app.menu.DialogFactoryProvider;
import app.menu.NewTwoPlayerGameFactoryProvider;
import app.menu.PaidFlagProvider;
import app.menu.RedoScreenFactory;
import app.menu.SplashDependencies;
import app.module.ListenerModule;
import app.module.MenuModelProviders;
import app.module.NullLoader;
import app.module.ServerProvider;
import app.menu2.EmptyMenuProvider;
import app.menu2.InputMenuProvider;
import app.menu2.MenuComponentProvider;
import app.menu2.MenuFactory;
import app.menu2.MenuItemSourceProvider;
import app.di.RenderingFactory;
import app.prompt.InputState;
import app.share.InputRouter;
import com.rensalix.serializable.settings.DefaultAIDifficultyRenderingConfigurator;
import app.registry.ListenerRegistry;

import ai.DifficultySettings;
import ai.MoveChooser;
import ai.SearchConfig;
import app.di.AIDifficultyConfig;
import ai.search.IterativeAiChooser;
import actor.ActorHandle;
import app.board.BoardConfig;
import app.board.model.PieceType;
import app.board.view.PieceLayer;
import app.board.view.PieceSkin;
import app.boardstate.GridStateView;
import app.boardview.BoardViewFactory;
import app.boardview.CellFocusListener;
import app.boardview.GridBoardView;
import app.catalog.GameRules;
import app.di.AIController;
import app.di.BoardView;
import app.di.GameController;
import app.di.PlayerNameProvider;
import app.di.ProvidedSettingsFactory;
import app.di.ResolverProvider;
import app.di.SessionProviderFactory;
import app.module.MenuProviders;
import app.module.RulesProviders;
import app.module.SettingsProviders;
import app.module.StoreProviders;
import app.module.ViewProviders;
import app.sprite.BoardTheme;
import renlenor.search.RenlenorGeneratorFactory;
import renlenor.search.RenlenorPolicyFactory;
import app.actions.MenuActions;
import app.board.ActionBlocker;
import app.board.BoardStage;
import outcome.SavedGame;
import app.board.ResultDialog;
import app.board.MessageCenter;
import app.dialog.DialogSpec;
import app.dialog.Dialogs;
import app.dialog.SkinDialogs;
import app.rating.RatingDialogFactory;
import app.rating.UiBuilder;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import localization.LocalizedStrings;
import app.boardview.BoardMargin;
import app.boardview.BoardMarginFactory;
import controller.SidePanelLifecycle;
import app.data.ByteSource;
import app.di.BackgroundProvider;
import app.level.LevelTracker;
import app.menu.BoardPanelFactory;
import app.menu.GameScreenProvider;
import app.menu.MenuProvider;
import app.menu.MoreAppsScreenFactory;
import app.menu.PieceSetPanelProvider;
import app.menu.ProfilePageFactoryProvider;
import app.menu.ThemedScreenProvider;
import app.share.ShareTargets;
import app.share.TvCapability;
import app.theme.ThemeHolders;
import app.theme.ThemeStore;
import java.util.Collections;
import app.menu.BoardContext;
import app.menu.BoardSizer;
import app.menu.ComponentFactory;
import app.menu.DefaultBoardLayoutProvider;
import app.menu.SaveLoadScreenFactory;
import app.profile.UserProfile;
import app.share.Resources;
import app.share.ShareDispatcherFactory;
import app.storage.GameStorage;
import com.rensalix.serializable.side.GameSide;
import sides.SideNames;
import app.di.SwitchProvider;
import app.event.EventListener;
import app.event.GameEventSink;
import app.grid.Size;
import app.input.CellInput;
import app.layout.BoardLayout;
import app.logging.LoggerFactory;
import app.rating.UiBuilderProvider;
import app.settings.SettingsProvider;
import app.share.SupportCheck;
import app.sprite.PieceAtlas;
import app.timing.TaskScheduler;
import app.timing.TwoPlayerTimeControl;
import boards.GridState;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.controllers.Controllers;
import com.google.common.base.Optional;
import com.rensalix.serializable.renlenor.RenlenorPieceMove;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.RenlenorRuleConfig;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import game.session.DifficultyScores;
import game.session.GameDriver;
import game.session.RenlenorGameSerializer;
import game.session.ScoreConfig;
import game.session.ScoreStore;
import app.score.ScoreKey;
import games.helper.GameService;
import leaderboard.Category;
import game.state.MoveGameState;
import renlenor.search.RenlenorMoveGenerator;
import renlenor.search.RenlenorPolicy;
import review.ReviewPrompt;
import state.PaletteState;
import ui.ButtonFeatures;

import java.util.HashSet;
import java.util.concurrent.Executors;

import javax.inject.Provider;

/**
 * The game half of the object graph: the bindings the board stage's {@link app.board.GameContext}
 * is built from, for the Renlenor game module. Each binding is one of the game module's switching
 * providers with the id whose case gives it, one of the menu factories' providers, or built here
 * from the existing classes: the rules engine, the board view and the game driver that runs the game.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class GameGraph {
    // The application-wide component; the executor, event bus, loggers, strings, assets, store and
    // purchase providers used by every binding here come from it.
    public final DaggerAppComponent app;
    // Taken from app.gameModule when the graph is made and never read again from app, so it stays
    // the module present at that moment.
    public final GameComponent module;

    // The app component's gameModule must already be set when this runs, since it is copied once
    // into the final field.
    public GameGraph(DaggerAppComponent app) {
        this.app = app;
        this.module = app.gameModule;
    }

    // The only get made while the graph is being built is on the match manager, whose listener is
    // set at once; every other object is made later, when a binding is got. GameContextProvider
    // takes its arguments by position.
    public Provider gameContextProvider() {
        // Short local names for the app component's providers; the lambdas below capture these
        // locals rather than reading the fields of a again.
        DaggerAppComponent a = app;
        Provider executor = a.executorProvider;
        Provider bus = a.eventListenerProvider;
        Provider loggers = a.loggerFactoryProvider;
        Provider strings = a.stringsProvider;
        Provider platform = a.profileProvider;
        Provider assets = a.assetManagerProvider;
        Provider device = a.deviceProfileProvider;
        // The screen presenter: the board stage, once the application has made it.
        Provider presenters = DaggerAppComponent.single(ListenerRegistry::new);
        // ModuleFactory picks Google Play Games on Google platforms and the in-memory service elsewhere.
        Provider gameService = new ScreenProviderFactory(a.purchaseContext, DaggerAppComponent.single(
                new games.helper.ModuleFactory(a.purchaseContext, platform, a.notifierProvider,
                        new games.helper.ServiceFactory(loggers, a.matchManagerProvider,
                                new ContextProviderFactory(null, 7), presenters, 0))), 2);
        // The board plays the matches the game service hands over, on the render thread.
        a.matchManagerProvider.get().set((match, onScreen) -> Gdx.app.postRunnable(() ->
                ((ListenerRegistry<app.prompt.PromptPresenter>) presenters.get()).post(board -> board.onMatchUpdate(
                        new app.online.OnlineMatch(match.matchId, match.data, match.turns, false), onScreen))));

        // The game module's fixed bindings (ids as the switch cases in app.di name them).
        Provider gameType = new ConstantsFactory(module, 0);
        // gameType, difficulties and replayOption come from ConstantsFactory by id; difficulties
        // feeds both the menu screen and the AI difficulty factory used by the desktop menu.
        Provider difficulties = new ConstantsFactory(module, 3);
        Provider replayOption = new ConstantsFactory(module, 4);
        // rules is built on dimension and settings on rules, so the board dimension feeds the rule
        // config, which in turn feeds the game settings the driver starts from.
        Provider dimension = new DefaultsFactory(module, 3);
        Provider rules = new GameProviderFactory(module, dimension, 9);
        Provider settings = new GameProviderFactory(module, rules, 6);
        // intValue is keyed on platform and is passed on to the menu screen and the board panel;
        // none of these module bindings is got while the graph is built.
        Provider intValue = new ModuleSwitchProvider(module, platform, 5);
        Provider moveFactory = new EmptyMoveProvider();
        Provider enabledFlag = new FalseFlagProvider(module);
        Provider toggleFlag = new DisabledFlagProvider(module);
        Provider appName = new NamedProvider(module);

        // The edition follows the purchases the store reported (FREE until premium is bought).
        Provider edition = () -> a.pauseProvider.get().edition();
        // edition asks pauseProvider on every get, so PaidFlagProvider and the other holders of
        // edition see the current edition, not one fixed when the graph was made.
        Provider paidFlag = new PaidFlagProvider(a.placeholder, edition);
        Provider playerMode = new DefaultProviderFactory(null, 4);
        Provider displayOptions = new MenuProviders(module, new SingletonFactory(a.audioModule, 3), 1);
        // lifecycleBus is the very same provider object as bus, so the parts that take both
        // receive one event listener.
        Provider lifecycleBus = bus;
        Provider operationRunner = new CoreProviders(loggers, new SettingsProviders(new ListenerModule(),
                new ServiceProviders(bus, 0), 1), 0);
        // The scheduled executor is passed as a method reference, so no thread is made until that
        // reference is called; the driver receives this same scheduler provider.
        Provider scheduler = DaggerAppComponent.single(new CoreProviders(executor,
                Executors::newSingleThreadScheduledExecutor, 2));
        Provider splashConfig = new ModuleProviderFactory(a.purchaseContext, executor, 4);

        // Menus and screens.
        // A game controller plugged in (gdx-controllers).
        Provider controllerConnected = () -> (SupportCheck) () -> !Controllers.getControllers().isEmpty();
        // A registry separate from presenters, handed only to the UI builder.
        Provider stageHolder = DaggerAppComponent.single(ListenerRegistry::new);
        // Everything that draws widgets takes this provider. controllerConnected, passed here,
        // checks gdx-controllers on each call, so a pad plugged in later is noticed.
        Provider uiBuilder = DaggerAppComponent.single(new UiBuilderProvider(loggers, strings, assets, bus,
                a.arrowProvider, lifecycleBus, new CaseProviderFactory(null, a.localeProvider, 1),
                DaggerAppComponent.single(() -> new state.GameContext(PaletteState.DEFAULT)), ButtonFeatures::new,
                controllerConnected, ActorHandle.Factory::new, stageHolder));
        // The sound manager reads the saved mute flag itself before each sound.
        Provider soundSwitch = new RulesProviders(module, () -> (GameRules) mute -> { }, 1);
        // The GameRules given to soundSwitch ignores the mute value it receives; soundSettings,
        // the wallet and the three store panels all take this same switch.
        Provider soundSettings = DaggerAppComponent.single(new SettingsProvider(loggers, lifecycleBus,
                soundSwitch, 0));

        // The game: the rules engine, the board view and the driver that runs the game on them.
        Provider engine = DaggerAppComponent.single(() -> new GameController((LoggerFactory) loggers.get(),
                (AIController) new DependentSwitchProvider(module, () -> new AIController((LoggerFactory) loggers.get(),
                        (RenlenorRuleConfig) rules.get()), 1).get()));
        // stoneSprites feeds boardTheme, which the board view's atlas, the cell selector and the
        // side panels all read.
        Provider stoneSprites = new DependentSwitchProvider(module, ResolverProvider.SingletonHolder.INSTANCE, 4);
        Provider boardTheme = new ViewProviders(module, stoneSprites, 0);
        // The board view is put into this registry inside the driver's factory; the renderer and
        // the cell selector are handed the registry itself.
        Provider boards = DaggerAppComponent.single(ListenerRegistry::new);
        // The view is made from the dimension, a piece layer skinned from the theme's atlas, and a
        // Size(1, 1) margin. STONE_SIZE of 0.8 gives each stone 80% of its cell. The result dialog
        // and the message center take their Stage from this view's getStage, which in scene2d is
        // null until the view is added to a stage.
        Provider boardView = DaggerAppComponent.single(() -> new GridBoardView<>((Dimension) dimension.get(),
                new PieceLayer<>(new PieceSkin(new PieceAtlas((BoardTheme) boardTheme.get(), (AssetManager) assets.get(),
                        ((LoggerFactory) loggers.get()).getLogger(GridBoardView.class))),
                        (Dimension) dimension.get(), new BoardLayout(STONE_SIZE)),
                new BoardConfig.Margin(new Size(1, 1))));
        // The end of a game: the winner's message in a dialog over the board.
        Provider[] dialogSource = new Provider[1];
        // dialogSource is a one-slot array because dialogs is declared further down. This factory
        // reads dialogSource[0] only when it runs, and nothing gets resultControl before the slot
        // is filled.
        Provider resultControl = DaggerAppComponent.single(() -> new ResultDialog(new ListenerRegistry<Stage>() {
            // get is overridden so the dialog asks the board view for its stage on each call
            // rather than keeping one stage. The win message is the saved game's winner, and the
            // button reads board_common OK.
            @Override
            public Stage get() {
                return ((Actor) boardView.get()).getStage();
            }
        }, (Dialogs) dialogSource[0].get(), result -> new PlayerNameProvider().winMessage(((SavedGame) result).winner),
                ((LocalizedStrings) strings.get()).get("board_common", "OK")));
        // The driver's factory wires the engine, the renderer, the AI chooser, the scores and the
        // listeners; the same driver provider is later read by the cell input, the share data, the
        // side panels and many context slots.
        Provider driver = DaggerAppComponent.single(() -> {
            // Getting engine here builds the rules engine if nothing has yet; its state is the
            // AIController the engine was given.
            LoggerFactory logs = (LoggerFactory) loggers.get();
            GameController game = (GameController) engine.get();
            AIController state = (AIController) game.state;
            // The renderer's state supplier returns the captured AIController, and its size lambda
            // gives every stone STONE_SIZE.
            BoardView renderer = (BoardView) new DependentSwitchProvider(module, new BoardViewProvider(loggers, assets,
                    boards, bus, () -> state, boardView, () -> stone -> STONE_SIZE), 3).get();
            ((ListenerRegistry) boards.get()).set(boardView.get());
            // The cells are offered to focus navigation (keys, D-pad) again after each refresh.
            ((EventListener) bus.get()).addListener(new CellFocusListener((GridBoardView) boardView.get()));
            // Got once, when the driver is built, and passed as the driver's last argument.
            TwoPlayerBoardGameSettings initial = (TwoPlayerBoardGameSettings) settings.get();
            // The computer searches as deep as the game's AI level allows (AIDifficultyConfig).
            DifficultySettings levels = new AIDifficultyConfig(module);
            // A one-slot array so byLevel can reach the driver it belongs to: the lambda exists
            // before the driver and reads running[0] only when a move is chosen.
            GameDriver[] running = new GameDriver[1];
            // Each call builds a new IterativeAiChooser with fresh generator and policy providers
            // and a SearchConfig of AI_TIME_MS, 1000 ms. The depth is levels.getSearchDepth of the
            // driver's current difficulty, so a difficulty changed between moves counts from the
            // next move. Calling byLevel before running[0] is set throws NullPointerException.
            MoveChooser<RenlenorPieceMove> byLevel = (position, side, time) -> new IterativeAiChooser<>(logs,
                    (RenlenorMoveGenerator) new DependentSwitchProvider(module, RenlenorGeneratorFactory.Holder.INSTANCE, 2).get(),
                    null, (RenlenorPolicy) new ModuleSwitchProvider(module, RenlenorPolicyFactory.Holder.INSTANCE, 1).get(),
                    new SearchConfig(AI_TIME_MS,
                    levels.getSearchDepth(running[0].settings.getDifficulty()), Optional.<Long>absent()))
                    .chooseMove(position, side, time);
            // The driver gets its own new single-thread executor and Gdx.app::postRunnable as its
            // poster. WIN_SCORES maps each AI level to 10, 20, 30, 40 or 50, and scoresOn sends
            // scores to the game service. The time control gets nulls for four of its parts.
            running[0] = new GameDriver<PieceType, Cell, Dimension, RenlenorPieceMove>(logs, (MoveGameState) game,
                    new TwoPlayerTimeControl(logs, null, null, null, null), byLevel,
                    Executors.newSingleThreadExecutor(), Gdx.app::postRunnable,
                    (TaskScheduler) scheduler.get(), renderer, new RenlenorGameSerializer(), null,
                    resultControl, (GameEventSink) bus.get(), WIN_SCORES, new ScoreConfig(true), new HashSet<>(),
                    scoresOn(gameService), initial);
            // An online game's move goes to the match as the player's turn.
            running[0].turnTarget = data -> a.notifierProvider.get().turnBased.takeTurn((byte[]) data);
            // At the game's end the board's buttons leave their in-game state.
            running[0].turnListeners.add((Runnable) () -> {
                // Runs after every turn, but only a finished game posts updatePlayerLabel, which
                // the presenter registry delivers to the board stage.
                if (running[0].info.over) {
                    ((ListenerRegistry<BoardStage>) presenters.get()).post(BoardStage::updatePlayerLabel);
                }
            });
            // The driver is returned only after turnTarget and the turn listener are set, so
            // whoever gets it sees both in place.
            return running[0];
        });
        // CellInput receives the driver and a mapper from a cell to
        // RenlenorPieceMove.create(cell). driver is passed twice to CellSelectorProvider, and its
        // final mapper returns each cell unchanged.
        Provider cellInput = DaggerAppComponent.single(() -> new CellInput<>((GameDriver) driver.get(),
                cell -> RenlenorPieceMove.create((Cell) cell), (CellSelector) new ModuleSwitchProvider(module,
                new CellSelectorProvider(loggers, assets, boards, () -> DefaultScaleProvider.INSTANCE, driver, driver,
                        boardTheme, () -> ((GameController) engine.get()).state,
                        () -> cell -> cell), 0).get()));
        // The board context made for the menu screen and the wallet share this provider.
        Provider userProfile = DaggerAppComponent.single(() -> new UserProfile("UserProfile"));
        Provider shareLinks = new ServiceProviderFactory(a.purchaseContext, new DependencyFactory(loggers, executor,
                a.activityProvider, bus, a.localeProvider, new SwitchProvider(module, 2), 0), 2);
        // The shared bytes are read from the driver's save source each time the ByteSource is
        // asked, so a share carries the game as it stands at that moment.
        Provider shareDispatcher = DaggerAppComponent.single(new ShareDispatcherFactory(loggers, bus, shareLinks,
                appName, a.localeProvider, () -> (ByteSource) () -> (byte[]) ((GameDriver) driver.get()).saveSource.dataProvider.get()));
        // Given to the menu screen and the profile page.
        Provider actionFlag = new ServerProvider(a.baseModule, shareDispatcher);
        // The coins: ComponentFactory kind 0 builds the wallet.
        Provider wallet = DaggerAppComponent.single(new ComponentFactory(soundSwitch, lifecycleBus,
                shareDispatcher, userProfile, bus, presenters, executor, edition, a.arrowProvider, 0));
        // The store analytics are shared by the board panel, the desktop menu and the more-apps
        // screen.
        Provider analytics = a.storeAnalyticsProvider;
        // The sets on sale: the board's pieces, its frame, its background.
        // No SelectionHandler in this build takes the chosen piece set: the panel gets none (null).
        Provider pieceSets = DaggerAppComponent.single(new PieceSetPanelProvider(presenters, lifecycleBus,
                soundSwitch, bus, a.arrowProvider, device, new app.di.ServiceFactory(module, 2), () -> null));
        Provider boardSets = DaggerAppComponent.single(new GameScreenProvider(presenters, lifecycleBus, soundSwitch,
                bus, a.arrowProvider, device, new DefaultsFactory(module, 1), new GameProviderFactory(module, engine, 3)));
        // A new ThemeStore over ThemeHolders.base and the event listener is made each time its
        // provider is called.
        Provider themes = DaggerAppComponent.single(new ThemedScreenProvider(() -> ThemeHolders.base, presenters,
                () -> new ThemeStore(ThemeHolders.base, (EventListener) bus.get()), lifecycleBus, soundSwitch, bus,
                new BackgroundProvider(module), a.arrowProvider, device));
        // Dialogs in the UI's skin, which loads once every module is initialised.
        Provider dialogs = DaggerAppComponent.single(() -> new Dialogs() {
            // Builds a new SkinDialogs on every call, reading the skin from uiBuilder and the Yes
            // and No labels from board_common. The skin therefore need not exist when dialogs is
            // first got, only when a dialog is shown.
            SkinDialogs skinDialogs() {
                LocalizedStrings texts = (LocalizedStrings) strings.get();
                return new SkinDialogs(((UiBuilder) uiBuilder.get()).skin, texts.get("board_common", "Yes"),
                        texts.get("board_common", "No"));
            }

            @Override
            public void confirm(Stage stage, String message, Runnable yesAction, String title) {
                skinDialogs().confirm(stage, message, yesAction, title);
            }

            @Override
            public void show(Stage stage, DialogSpec spec) {
                skinDialogs().show(stage, spec);
            }
        });
        // Fills the slot resultControl reads; it must stay before the return so the result dialog
        // finds dialogs when it is first built.
        dialogSource[0] = dialogs;
        // A short message over the board, closed with one button.
        Provider messageCenter = () -> (MessageCenter) (message, onClosed) -> {
            // The spec is made with an empty string and the message, and gets one OK button that
            // runs onClosed. It is shown on the board view's stage, so the view must be on a
            // stage.
            DialogSpec spec = new DialogSpec("", message);
            spec.buttons.add(new DialogSpec.Button(((LocalizedStrings) strings.get()).get("board_common", "OK"), onClosed));
            ((Dialogs) dialogs.get()).show(((Actor) boardView.get()).getStage(), spec);
        };
        // Given only to the save and load screen.
        Provider gameStorage = DaggerAppComponent.single(() -> new GameStorage("GameStorage", (LoggerFactory) loggers.get()));
        // The menu's profile action posts showProfile to the presenter registry, so it reaches the
        // board stage through the same registry as match updates.
        Provider menuScreenFactory = new AppScreenProvider(strings, uiBuilder, platform,
                () -> (MenuActions) () -> ((ListenerRegistry<app.prompt.PromptPresenter>) presenters.get())
                        .post(board -> board.showProfile()), playerMode, edition, loggers, enabledFlag, displayOptions,
                paidFlag, toggleFlag, actionFlag, () -> new BoardContext((EventListener) bus.get(), (UserProfile) userProfile.get()), wallet,
                difficulties, intValue, a.entitlementProvider, a.purchaseStateProvider, bus, device,
                a.purchaseManagerProvider, gameService, a.localeProvider);
        Provider dialogFactory = new DialogFactoryProvider(uiBuilder, strings, platform, gameService);
        Provider dialogFactoryChecked = () -> new DialogFactoryChecked(strings, uiBuilder);
        Provider splashFactory = () -> new SplashDependencies(loggers, assets);
        // The names for FIRST and SECOND are asked of a new PlayerNameProvider on each get; the
        // two-player factory and the helper module both take them.
        Provider sideNames = () -> new SideNames(new PlayerNameProvider().sideName(GameSide.FIRST),
                new PlayerNameProvider().sideName(GameSide.SECOND));
        Provider twoPlayerFactory = new NewTwoPlayerGameFactoryProvider(strings, uiBuilder, sideNames, gameType);
        // The board sizer passes the square count through unchanged and Resources does nothing;
        // the margin is a fresh Size(1, 1), as for the board view.
        Provider boardPanelFactory = new BoardPanelDependenciesProvider(loggers, platform, edition, uiBuilder,
                dimension, analytics, bus, () -> new BoardConfig.Margin(new Size(1, 1)),
                new SwitchProvider(module, 0), new ProvidedSettingsFactory(module, new DefaultBoardLayoutProvider(loggers, () -> (BoardSizer) squares -> squares, a.arrowProvider)), replayOption, intValue,
                () -> (Resources) () -> { }, device);
        // The desktop menu's model (Game, Play, Store); its key handler runs an item on SYM and the
        // item's key.
        Provider menuItemFactory = new MenuComponentProvider(executor, replayOption, presenters, bus, displayOptions,
                InputState::new, () -> new InputRouter() { }, analytics,
                new GameProviderFactory(module, new DependencyFactory(executor, bus, new RenderingFactory(module,
                        DefaultAIDifficultyRenderingConfigurator::new, 0), presenters, difficulties, settings, 1), 0),
                new SessionProviderFactory(module, MenuItemSourceProvider.StaticProviderHolder.INSTANCE, 0),
                new ScreenProviderFactory(a.purchaseContext, EmptyMenuProvider.EmptyProviderHolder.INSTANCE, 1), 0);
        // Each get replaces the factory's share target source with one that returns an empty list
        // for any target, so the desktop menu finds no share targets.
        Provider menuModel = new MenuModelProviders(new ListenerModule(), () -> {
            MenuFactory factory = (MenuFactory) menuItemFactory.get();
            factory.shareTargetSource = target -> Collections.emptyList();
            return factory;
        }, 1);
        Provider themeChooser = new MenuProvider(uiBuilder, bus, themes, wallet, a.arrowProvider, device, pieceSets,
                boardSets);

        // All arguments are raw Providers taken by position, so two swapped arguments still
        // compile but wire the wrong bindings. Every STORED_ONLY slot shares the one provider that
        // returns null.
        return new GameContextProvider(
                a.audioProvider,
                STORED_ONLY,
                STORED_ONLY,
                DaggerAppComponent.single(ListenerRegistry::new),
                DaggerAppComponent.single(new SingletonFactory(a.baseModule, 2)),
                DaggerAppComponent.single(new ContextProviderFactory(null, 4)),
                moveFactory,
                STORED_ONLY,
                STORED_ONLY,
                STORED_ONLY,
                STORED_ONLY,
                STORED_ONLY,
                new StoreProviders(module, () -> ((GameDriver) driver.get()).session, 1),
                STORED_ONLY,
                STORED_ONLY,
                bus,
                lifecycleBus,
                soundSettings,
                dialogFactory,
                splashFactory,
                boardPanelFactory,
                menuScreenFactory,
                dialogFactoryChecked,
                STORED_ONLY,
                STORED_ONLY,
                new MultiProviderFactory(a.context2, new games.helper.ModuleFactory(strings, uiBuilder, sideNames, gameType, 1), 3),
                new SwitchProvider(module, 5),
                twoPlayerFactory,
                () -> new SaveLoadScreenFactory(gameStorage, uiBuilder, strings, platform),
                gameService,
                scheduler,
                STORED_ONLY,
                loggers,
                assets,
                // The random-play script over the rules engine (never automated: nothing runs it).
                new SessionProviderFactory(module, new InputMenuProvider(engine, 3), 4),
                settings,
                STORED_ONLY,
                DaggerAppComponent.single(ListenerRegistry::new),
                displayOptions,
                STORED_ONLY,
                STORED_ONLY,
                DaggerAppComponent.single(java.util.HashSet::new),
                () -> NullLoader.INSTANCE,
                new ContextProviderFactory(null, 5),
                () -> new MoreAppsScreenFactory(uiBuilder, strings, platform,
                        () -> (ShareTargets) target -> Collections.emptyList(), analytics),
                () -> {
                    // The stores are made with the graph, so they load their choice when every module
                    // is initialised, like the other modules.
                    themes.get();
                    // themeChooser holds these three providers; getting them first makes their
                    // stores exist before the chooser is built and returned.
                    pieceSets.get();
                    boardSets.get();
                    return themeChooser.get();
                },
                STORED_ONLY,
                () -> new BoardPanelFactory(uiBuilder, bus, pieceSets, wallet, a.arrowProvider, device),
                new ProfilePageFactoryProvider(uiBuilder, gameService, bus, LevelTracker::new, wallet, platform,
                        actionFlag),
                STORED_ONLY,
                STORED_ONLY,
                platform,
                strings,
                STORED_ONLY,
                controllerConnected,
                operationRunner,
                new AppDependenciesFactory(strings, platform, executor,
                        () -> (MainThreadPoster) Gdx.app::postRunnable, a.arrowProvider, shareDispatcher,
                        (Provider) a.promoBannerHolderProvider, a.purchaseManagerProvider, a.entitlementProvider, bus,
                        presenters),
                executor,
                // The rating prompt, an Android dialog, shown on the activity's UI thread.
                () -> (ReviewPrompt) () -> {
                    // The activity is fetched when the prompt is shown, not when the graph is
                    // built, so the current activity is used.
                    Activity activity = a.activityProvider.get();
                    // The dialog is created and shown inside runOnUiThread because Android views
                    // must be touched on the activity's UI thread, which is not libGDX's render
                    // thread.
                    activity.runOnUiThread(() -> RatingDialogFactory.createDialog(activity, a.audioProvider.get(),
                            a.localeProvider.get()).show());
                },
                device,
                edition,
                dialogFactoryChecked,
                () -> new RedoScreenFactory(uiBuilder, bus, boardSets,
                        wallet, device, device),
                splashConfig,
                () -> new ReplayConfig(false),
                () -> (BoardMarginFactory) screenSize -> {
                    // The side panels follow the game: laid out again at each turn.
                    BoardMargin margin = new BoardMargin((SidePanelLifecycle) new SessionProviderFactory(module,
                            new ComponentFactory(loggers, uiBuilder, assets, boardTheme,
                            () -> ThemeHolders.base, () -> ((GameController) engine.get()).state, driver, driver,
                            driver, 1), 2).get());
                    // Each call of this factory adds its margin's refresh to the driver's turn
                    // listeners, so two margins built means two listeners, and each stays listed
                    // after its margin is replaced.
                    Runnable refresh = margin::refresh;
                    ((GameDriver) driver.get()).turnListeners.add(refresh);
                    return margin;
                },
                DaggerAppComponent.single(ListenerRegistry::new),
                () -> (BoardViewFactory) dim -> (app.boardview.BoardView) boardView.get(),
                driver,
                () -> (Provider<Boolean>) () -> ((TvCapability) device.get()).isTv(),
                () -> new java.util.ArrayList<>(java.util.List.of(new InputMenuProvider(menuModel, 0).get())),
                () -> (Provider<Boolean>) () -> ((GameDriver) driver.get()).info != null && ((GameDriver) driver.get()).info.over,
                () -> new ActionBlocker() {
                    // Nothing in this build takes the board's actions in their place.
                    @Override
                    public boolean isActive() {
                        // Returns false for every stage, and handle does nothing if it is called.
                        return false;
                    }

                    @Override
                    public void handle(BoardStage<?, ?, ?, ?> stage) {
                    }
                },
                dialogs,
                // No setting of this build lifts the undo limit or turns the reward prompt off.
                () -> (Provider<Boolean>) () -> false,
                () -> (Provider<Boolean>) () -> false,
                () -> (Provider) () -> ((GameDriver) driver.get()).state.getDimensions(),
                () -> (Provider) () -> new GridStateView((GridState) ((GameController) engine.get()).state.getState()),
                bus,
                messageCenter,
                () -> ((GameDriver) driver.get()).loader,
                () -> ((GameDriver) driver.get()).saveSource,
                () -> ((GameDriver) driver.get()).undoHandler,
                () -> ((GameDriver) driver.get()).clock,
                () -> (Provider) ((GameDriver) driver.get())::currentSettings,
                cellInput);
    }

    /** How much of a cell a stone covers. */
    static final float STONE_SIZE = 0.8F;
    /** The computer's search: time per move in ms. */
    static final long AI_TIME_MS = 1000L;

    /** The score a win against each AI level is worth: the harder the level, the more. */
    static final DifficultyScores WIN_SCORES = difficulty -> AIDifficulty.get(difficulty, 10, 20, 30, 40, 50);

    /**
     * The player's scores are their best on the game service's leaderboards: AI_SCORE, ONLINE_SCORE
     * and DAILY_CHALLENGE_SCORE on FIRST, SECOND and THIRD.
     */
    static ScoreStore scoresOn(Provider gameService) {
        // A ScoreKey maps to the Category with the same ordinal, so both enums must list their
        // constants in the same order. A key with ordinal 0 reads and writes Category ordinal 0,
        // and a key whose ordinal is past Category's length throws ArrayIndexOutOfBoundsException.
        return new ScoreStore() {
            @Override
            public long get(ScoreKey key) {
                // Asks the game service on each call, so the score is whatever the service reports
                // at that moment.
                return ((GameService) gameService.get()).getScore(Category.values()[key.ordinal()]);
            }

            // The value is submitted to the service, not kept here, so a later get returns the
            // service's figure.
            @Override
            public void set(ScoreKey key, long value) {
                ((GameService) gameService.get()).submitScore(Category.values()[key.ordinal()], value);
            }
        };
    }
    /**
     * The value of a binding GameContext only stores: nothing on the board stage's paths reads it.
     */
    static final Provider STORED_ONLY = () -> null;
}
