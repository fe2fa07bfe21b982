package app.di2;

import android.app.Activity;

import app.ads.AdConfig;
import app.ads.AdSettings;
import app.ads.PromoBannerHolder;
import app.analytics.AnalyticsLogger;
import app.analytics.AnalyticsServiceFactory;
import app.billing.Entitlement;
import app.board.GameContext;
import app.config.ConfigProvider;
import app.config.ConfigSource;
import app.di.AppModule;
import app.di.GameComponent;
import app.di.ServiceFactory;
import app.event.AppEvent;
import app.event.EventListener;
import app.event.RefreshViewEvent;
import app.events2.CoreProviders;
import app.events2.ServiceProviders;
import app.locale.LanguageProvider;
import app.logging.LoggerFactory;
import app.menu.Placeholder;
import app.menu2.MenuComponentProvider;
import app.module.AudioModule;
import app.module.BaseModule;
import app.module.ListenerModule;
import app.module.ScreenProviders;
import app.module.SettingsProviders;
import app.platform.Platform;
import app.purchase.PurchaseState;
import app.rating.AppInstallChecker;
import app.rating.DialogDependenciesProvider;
import app.rating.ProgressController;
import app.rating.RatingDialog;
import app.share.Eligibility;
import app.share.InAppReviewFactory;
import app.share.LocaleCodes;
import app.share.TvCapability;
import app.catalog.GameStateStore;
import app.iap.UpgradePrompt;

import assets.LogSink;

import billing.BillingConnector;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.pay.PurchaseManager;

import config.ConfigModule;

import context.Context2;

import core.SettingsModule;

import gamehelper.GameHelper;

import games.helper.GameHelperClient;
import games.helper.ModuleFactory;
import games.helper.TurnBasedController;

import java.util.Locale;
import java.util.concurrent.Executor;

import javax.inject.Provider;

import media.MediaModule;

import output.OutputModule;

import promo.PurchaseHistory;

import services.ServicesModule;

import storage.CacheModule;
import storage.StorageModule;

import tracking.TrackingModule;

import localization.LocalizedStrings;

/**
 * The application's object graph, written out by hand in the form a Dagger component takes: each
 * binding is a provider, most of them the switching factories of app.di2, app.di, app.module and
 * the other packages, built with the id whose case gives that binding. Bindings the application
 * keeps one of (the bus, the executor, the purchase state, the game helper...) are wrapped in
 * {@link #single}. Modules the launcher does not pass hold no state and are made here.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class DaggerAppComponent extends AppComponent {
    public final PurchaseContext purchaseContext;
    public final BillingConnector billingConnector;
    public final ServicesModule servicesModule;
    public final StorageModule storageModule;
    public final AppModule appModule;
    public final BaseModule baseModule;
    public final SettingsModule settingsModule;
    public final AudioModule audioModule;
    public final BillingConnector secondBillingConnector;
    public final CacheModule cacheModule;
    public final ConfigModule configModule;
    public final MediaModule mediaModule;
    public final TrackingModule trackingModule;
    public final OutputModule outputModule;
    public final Placeholder placeholder;

    public final GameComponent gameModule = new GameComponent();
    public final AssetRoot assetRoot = new AssetRoot();
    public final Context2 context2 = new Context2();

    // Platform and device.
    public final Provider<Activity> activityProvider;
    public final Provider<Platform> profileProvider;
    public final Provider<LanguageProvider> languageProvider;
    public final Provider<Locale> localeProvider;
    public final Provider<LocalizedStrings> stringsProvider;
    public final Provider<LoggerFactory> loggerFactoryProvider;
    public final Provider<AssetManager> assetManagerProvider;

    // The bus and its executor.
    public final Provider<EventListener<AppEvent>> eventListenerProvider;

    // Billing, ads and analytics.
    public final Provider<Entitlement> entitlementProvider;
    public final Provider<PurchaseState> purchaseStateProvider;
    public final Provider<AdConfig> adConfigProvider;
    public final Provider<PromoBannerHolder> promoBannerHolderProvider;
    public final Provider linkProvider;
    public final Provider<Eligibility> arrowProvider;
    public final Provider<AnalyticsLogger> audioProvider;
    public final Provider<AppInstallChecker> installCheckerProvider;
    public final Provider<RatingDialog.Environment> purchaseObserverProvider;
    /** The store side: in-app review, store page and its tracking (the install prompt and the menus). */
    public final Provider<app.share.InAppReview> storeAnalyticsProvider;
    /** The install prompt: the locale it speaks and the app it promotes (none named here). */
    public final Provider<LocaleResolver> localeResolverProvider;
    /**
     * For tests only: a resolver naming an app to promote, read when the prompt runs (3 s after
     * start). No app code sets it, so the app promotes nothing.
     */
    public LocaleResolver localeResolverForTest;
    public final Provider<Locale> notificationProvider;
    /** The edition, from what was bought. */
    public final Provider<GameStateStore> preferencesProvider;
    /** The premium upgrade prompt. */
    public final Provider<UpgradePrompt> preferenceStoreProvider;

    // Play games.
    public final Provider<GameHelperClient> notifierProvider;
    /** Plays the turn-based matches the game service hands over (GameGraph sets it). */
    public final Provider<app.registry.ListenerRegistry<match.MatchManager>> matchManagerProvider =
            single(app.registry.ListenerRegistry::new);

    // Start-up.
    public final Provider<LogSink> startupProvider;
    public final Provider<GameContext> gameContextProvider;
    public final Provider<ApplicationAdapter> applicationProvider;

    public final Provider<DeviceProfile> deviceProfileProvider;
    public final RenderThreadExecutor renderThread = new RenderThreadExecutor();

    public DaggerAppComponent(PurchaseContext purchaseContext, BillingConnector billingConnector,
                              ServicesModule servicesModule, StorageModule storageModule, AppModule appModule,
                              BaseModule baseModule, SettingsModule settingsModule, AudioModule audioModule,
                              BillingConnector secondBillingConnector, CacheModule cacheModule,
                              ConfigModule configModule, MediaModule mediaModule, TrackingModule trackingModule,
                              OutputModule outputModule, Placeholder placeholder, Object unused) {
        this.purchaseContext = purchaseContext;
        this.billingConnector = billingConnector;
        this.servicesModule = servicesModule;
        this.storageModule = storageModule;
        this.appModule = appModule;
        this.baseModule = baseModule;
        this.settingsModule = settingsModule;
        this.audioModule = audioModule;
        this.secondBillingConnector = secondBillingConnector;
        this.cacheModule = cacheModule;
        this.configModule = configModule;
        this.mediaModule = mediaModule;
        this.trackingModule = trackingModule;
        this.outputModule = outputModule;
        this.placeholder = placeholder;

        // Platform and device.
        activityProvider = new ContextProviderFactory(purchaseContext, 0);
        profileProvider = () -> Platform.GOOGLE;
        languageProvider = () -> () -> Locale.getDefault().getLanguage();
        localeProvider = single(new MultiProviderFactory(context2, languageProvider, 1));
        stringsProvider = single(() -> new LocalizedStrings(localeProvider.get()));
        loggerFactoryProvider = single(LoggerFactory::new);
        assetManagerProvider = single(new SingletonFactory(assetRoot, 1));

        // One executor and one bus for the whole application.
        // The bus delivers on the render thread, where its subscribers touch the stages and the skin.
        executorProvider = single(new ContextProviderFactory(null, 3));
        eventListenerProvider = single(new ServiceProviders(() -> renderThread, 1));

        // Billing: the premium entitlement, what was bought, the purchase manager.
        entitlementProvider = single(new SingletonFactory(billingConnector, 0));
        purchaseStateProvider = single(PurchaseState::new);
        pauseProvider = single(() -> new PurchaseHistory(entitlementProvider.get(), purchaseStateProvider.get(),
                eventListenerProvider.get()));
        purchaseManagerProvider = single(new games.helper.ServiceFactory(purchaseContext,
                new ScreenProviders(billingConnector, pauseProvider, 0), (Provider) pauseProvider,
                (Provider) eventListenerProvider));

        // Ads.
        adConfigProvider = new ContextProviderFactory(null, 1);
        fadeProvider = single(() -> new AdSettings(true, Boolean.TRUE, true));
        promoBannerHolderProvider = single(() -> new PromoBannerHolder(activityProvider.get(), adConfigProvider.get(),
                fadeProvider.get(), pauseProvider.get(), purchaseManagerProvider.get(), entitlementProvider.get(),
                loggerFactoryProvider.get()));
        linkProvider = new ViewProviderFactory(purchaseContext, promoBannerHolderProvider, 4);
        deviceProfileProvider = single(() -> new DeviceProfile(activityProvider.get(), pauseProvider.get()));
        arrowProvider = (Provider) deviceProfileProvider;

        // Analytics, remote config, dialogs.
        audioProvider = single(new ModuleProviderFactory(purchaseContext,
                new AnalyticsServiceFactory(loggerFactoryProvider, activityProvider, arrowProvider, 0), 0));
        importProvider = single(new ModuleProviderFactory(purchaseContext, ConfigSource::new, 3));
        installCheckerProvider = new app.launcher.ServiceFactory(activityProvider, 1);
        // The install prompt tracks its choice and opens the store page through the store side.
        storeAnalyticsProvider = single(new InAppReviewFactory(loggerFactoryProvider, localeProvider, audioProvider,
                activityProvider, () -> activityProvider.get().getPackageName()));
        purchaseObserverProvider = new DialogDependenciesProvider((Provider) storeAnalyticsProvider, eventListenerProvider,
                (Provider) installCheckerProvider, executorProvider);
        uiEventProvider = single(ProgressController::new);
        localeResolverProvider = () -> localeResolverForTest != null ? localeResolverForTest
                : (locale, platform) -> LocaleCodes.fromLocale(locale);
        notificationProvider = localeProvider;
        preferencesProvider = () -> pauseProvider.get().edition();
        preferenceStoreProvider = () -> new UpgradePrompt(activityProvider.get(), purchaseManagerProvider.get(),
                entitlementProvider.get());

        // Play games.
        Provider operationRunner = new CoreProviders(loggerFactoryProvider,
                new SettingsProviders(new ListenerModule(), new ServiceProviders(eventListenerProvider, 0), 1), 0);
        Provider gameHelper = single(() -> new GameHelper(activityProvider.get(), GameHelper.CLIENT_GAMES));
        Provider leaderboards = new ContextProviderFactory(null, 7);
        // A saved game's callbacks (the board resumes, or loads the game read) run on the render thread.
        Provider snapshots = new ModuleFactory((Provider) () -> renderThread, loggerFactoryProvider, activityProvider,
                (Provider) () -> gameHelper.get(), 0);
        Provider turnBased = single(() -> new TurnBasedController(loggerFactoryProvider.get(),
                (GameHelper) gameHelper.get(), (app.events2.OperationRunner) operationRunner.get(),
                eventListenerProvider.get(), new RefreshViewEvent(null), matchManagerProvider.get()));
        Provider scoreStores = new games.helper.FactoryProvider(loggerFactoryProvider, gameHelper, operationRunner);
        Provider leaderboardRefresher = single(() -> new app.leaderboard.LeaderboardMap(
                (games.helper.CategoryMapSource) leaderboards.get(), (games.helper.ScoreLeaderboards.Factory) scoreStores.get()));
        notifierProvider = single(new MenuComponentProvider(loggerFactoryProvider, activityProvider, leaderboards,
                executorProvider, gameHelper, snapshots, eventListenerProvider, turnBased, eventListenerProvider,
                operationRunner, leaderboardRefresher, 1));

        // Start-up: the asset copy list and the libGDX application.
        startupProvider = new ServiceFactory(gameModule, 1);
        gameContextProvider = single(new GameGraph(this).gameContextProvider());
        applicationProvider = () -> new BoardApplication(gameContextProvider, renderThread);
    }

    @Override
    public EventListener<AppEvent> getStore() {
        return eventListenerProvider.get();
    }

    @Override
    public TvCapability getAppContext() {
        return deviceProfileProvider.get();
    }

    public EventListener<AppEvent> eventBus() {
        return eventListenerProvider.get();
    }

    /** The purchases; the premium subscription is active once it is bought. */
    public PurchaseHistory subscription() {
        return pauseProvider.get();
    }

    /** Picks the install prompt's locale codes for the locale and store. */
    public interface LocaleResolver {
        LocaleCodes resolve(Locale locale, Platform platform);
    }

    /**
     * Wraps a provider so that its first result is kept and handed out on every later call.
     */
    public static <T> Provider<T> single(Provider<T> provider) {
        return new Provider<T>() {
            private volatile Object value;

            @Override
            public T get() {
                Object result = value;
                if (result == null) {
                    synchronized (this) {
                        result = value;
                        if (result == null) {
                            result = provider.get();
                            value = result;
                        }
                    }
                }
                return (T) result;
            }
        };
    }
}
