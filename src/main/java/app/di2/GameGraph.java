package app.di2;

import app.board.GameContextProvider;
import app.board.ReplayConfig;
import app.di.DefaultsFactory;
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
import app.module.NullLoader;
import app.module.ServerProvider;
import app.registry.ListenerRegistry;
import app.timing.TimedTaskScheduler;

import java.util.concurrent.Executors;

import javax.inject.Provider;

/**
 * The game half of the object graph: the bindings the board stage's {@link app.board.GameContext}
 * is built from, for the Renlenor game module. Each binding is one of the game module's switching
 * providers with the id whose case gives it, or one of the menu factories' providers. A binding no
 * class of the tree gives yet throws, naming itself, when the context is built.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class GameGraph {
    public final DaggerAppComponent app;
    public final GameComponent module;

    public GameGraph(DaggerAppComponent app) {
        this.app = app;
        this.module = app.gameModule;
    }

    public Provider gameContextProvider() {
        DaggerAppComponent a = app;
        Provider executor = a.executorProvider;
        Provider bus = a.eventListenerProvider;
        Provider loggers = a.loggerFactoryProvider;
        Provider strings = a.stringsProvider;
        Provider platform = a.profileProvider;
        Provider assets = a.assetManagerProvider;
        Provider device = a.deviceProfileProvider;
        Provider gameService = a.notifierProvider;

        // The game module's fixed bindings (ids as the switch cases in app.di name them).
        Provider gameType = new ConstantsFactory(module, 0);
        Provider difficulties = new ConstantsFactory(module, 3);
        Provider replayOption = new ConstantsFactory(module, 4);
        Provider dimension = new DefaultsFactory(module, 3);
        Provider rules = new GameProviderFactory(module, dimension, 9);
        Provider settings = new GameProviderFactory(module, rules, 6);
        Provider intValue = new ModuleSwitchProvider(module, platform, 5);
        Provider moveFactory = new EmptyMoveProvider();
        Provider enabledFlag = new FalseFlagProvider(module);
        Provider toggleFlag = new DisabledFlagProvider(module);
        Provider appName = new NamedProvider(module);

        // The edition follows the purchases the store reported (FREE until premium is bought).
        Provider edition = () -> a.pauseProvider.get().edition();
        Provider paidFlag = new PaidFlagProvider(a.placeholder, edition);
        Provider playerMode = new DefaultProviderFactory(null, 4);
        Provider displayOptions = new SingletonFactory(a.audioModule, 3);
        Provider lifecycleBus = bus;
        Provider operationRunner = new CoreProviders(loggers, new ServiceProviders(bus, 0), 0);
        Provider scheduler = DaggerAppComponent.single(() -> new TimedTaskScheduler(
                (java.util.concurrent.Executor) executor.get(), Executors.newSingleThreadScheduledExecutor()));
        Provider splashConfig = new ModuleProviderFactory(a.purchaseContext, executor, 4);

        // Menus and screens.
        Provider uiBuilder = missing("UiBuilder (app.rating.UiBuilderProvider: ThemeSource, ButtonFeatures, SupportCheck, ActorHandle.Factory, state.GameContext)");
        Provider actionFlag = new ServerProvider(a.baseModule, missing("SettingsReader (app.share.ShareDispatcher)"));
        Provider menuScreenFactory = new AppScreenProvider(strings, uiBuilder, platform,
                missing("app.actions.MenuActions"), playerMode, edition, loggers, enabledFlag, displayOptions,
                paidFlag, toggleFlag, actionFlag, missing("app.menu.BoardContext"), missing("app.menu.GameBridge"),
                difficulties, intValue, a.entitlementProvider, a.purchaseStateProvider, bus, device,
                a.purchaseManagerProvider, gameService, a.localeProvider);
        Provider dialogFactory = new DialogFactoryProvider(uiBuilder, strings, platform, gameService);
        Provider dialogFactoryChecked = () -> new DialogFactoryChecked(strings, uiBuilder);
        Provider splashFactory = () -> new SplashDependencies(loggers, assets);
        Provider twoPlayerFactory = new NewTwoPlayerGameFactoryProvider(strings, uiBuilder,
                missing("sides.SideNames"), gameType);
        Provider boardPanelFactory = new BoardPanelDependenciesProvider(loggers, platform, edition, uiBuilder,
                dimension, missing("app.analytics.Analytics"), bus, missing("BoardConfig.Margin"),
                missing("BoardBounds"), missing("BoardPanel.BoardLayout"), replayOption, intValue,
                missing("app.share.Resources"), device);

        return new GameContextProvider(
                a.audioProvider,
                missing("model.Board.Builder"),
                missing("tile.TileLayout"),
                DaggerAppComponent.single(ListenerRegistry::new),
                DaggerAppComponent.single(new SingletonFactory(a.baseModule, 2)),
                DaggerAppComponent.single(new ContextProviderFactory(null, 4)),
                moveFactory,
                missing("rules.PieceFactory"),
                missing("rules.PieceRules"),
                missing("rules.MoveRules"),
                missing("rules.PieceSelector"),
                missing("rules.MoveValidator"),
                missing("game.session.GameSession (game.session.SessionFactory kind 0)"),
                missing("state.BoardState"),
                missing("model.BoardModel"),
                bus,
                lifecycleBus,
                missing("app.settings.SoundSettings (app.settings.SettingsProvider variant 0: GameRules)"),
                dialogFactory,
                splashFactory,
                boardPanelFactory,
                menuScreenFactory,
                dialogFactoryChecked,
                missing("state.InputHandler"),
                missing("screens.GestureHandler"),
                new MultiProviderFactory(a.context2, missing("app.menu.GameSettingsFactory"), 3),
                missing("app.board.ZoomConfig"),
                twoPlayerFactory,
                missing("app.menu.SaveLoadScreenFactory (GameStorage)"),
                gameService,
                scheduler,
                missing("screens.Storage"),
                loggers,
                assets,
                missing("app.board.BoardCallback (app.di.SessionProviderFactory)"),
                settings,
                missing("app.di2.Callback"),
                DaggerAppComponent.single(ListenerRegistry::new),
                displayOptions,
                missing("profile.UserProfile"),
                missing("state.TileMap"),
                DaggerAppComponent.single(java.util.HashSet::new),
                () -> NullLoader.INSTANCE,
                new ContextProviderFactory(null, 5),
                missing("app.menu.MoreAppsScreenFactory (ShareTargets, Analytics)"),
                missing("app.menu.ThemeChooserDependencies (app.menu.MenuProvider)"),
                missing("screens.HintEngine"),
                missing("app.menu.BoardPanelFactory"),
                missing("app.menu.ProfilePageFactory (LevelTracker, GameBridge)"),
                missing("screens.LifecycleState"),
                missing("analytics.AnalyticsTracker"),
                platform,
                strings,
                missing("util.Clock"),
                missing("app.share.SupportCheck"),
                operationRunner,
                missing("app.di2.AppDependencies (app.di2.AppDependenciesFactory: MainThreadPoster, SettingsReader)"),
                executor,
                missing("review.ReviewPrompt"),
                device,
                edition,
                dialogFactoryChecked,
                () -> new RedoScreenFactory(uiBuilder, bus, missing("app.menu.BoardSetPanel"),
                        missing("app.menu.GameBridge"), device, device),
                splashConfig,
                () -> new ReplayConfig(false),
                missing("app.boardview.BoardMarginFactory"),
                DaggerAppComponent.single(ListenerRegistry::new),
                missing("app.boardview.BoardViewFactory"),
                missing("controls.InputLock"),
                missing("focus navigation flag"),
                () -> new java.util.ArrayList<>(),
                missing("game-over flag"),
                missing("app.board.ActionBlocker"),
                missing("app.dialog.Dialogs"),
                missing("unlimited-undo flag"),
                missing("undo-prompt flag"),
                () -> dimension,
                missing("app.boardstate.BoardState provider"),
                bus,
                missing("app.board.MessageCenter"),
                missing("game.session.GameLoader"),
                missing("game.session.SaveGameSource"),
                missing("game.session.UndoHandler"),
                missing("game.session.GameClock"),
                () -> settings,
                missing("app.input.BoardInput"));
    }

    /**
     * A binding that no class of the tree gives yet: asking for it fails with its name.
     */
    public static Provider missing(String binding) {
        return () -> {
            throw new IllegalStateException("No binding for " + binding);
        };
    }
}
