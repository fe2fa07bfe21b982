package app.di2;

import java.util.concurrent.Executor;

import app.prompt.PromptPresenter;
import app.event.AppEvent;
import app.event.EventListener;
import app.platform.Platform;
import app.share.Eligibility;
import app.share.SettingsReader;
import app.billing.Entitlement;
import com.badlogic.gdx.pay.PurchaseManager;
import app.ads.AdManager;
import localization.LocalizedStrings;
import javax.inject.Provider;
import app.registry.ListenerRegistry;

/**
 * Builds a new AppDependencies on every get, with no caching.
 */
public final class AppDependenciesFactory implements Provider {
    /**
     * These field names do not match the AppDependencies fields they feed. The argument position
     * in get decides where each value goes.
     */
    public final Provider<LocalizedStrings> services;

    public final Provider<Platform> database;

    public final Provider<Executor> executor;

    public final Provider<MainThreadPoster> dispatcher;

    public final Provider<Eligibility> settings;

    public final Provider<SettingsReader> analytics;

    public final Provider<AdManager> adManager;

    public final Provider<PurchaseManager> purchases;

    public final Provider<Entitlement> keyValueStore;

    public final Provider<EventListener<AppEvent>> refreshSignal;

    public final Provider<ListenerRegistry<PromptPresenter>> eventBus;

    public AppDependenciesFactory(Provider<LocalizedStrings> services, Provider<Platform> database,
        Provider<Executor> executor, Provider<MainThreadPoster> dispatcher, Provider<Eligibility> settings,
        Provider<SettingsReader> analytics, Provider<AdManager> adManager, Provider<PurchaseManager> purchases,
        Provider<Entitlement> keyValueStore, Provider<EventListener<AppEvent>> refreshSignal,
        Provider<ListenerRegistry<PromptPresenter>> eventBus) {

        this.services = services; this.database = database; this.executor = executor; this.dispatcher = dispatcher; this.settings = settings; this.analytics = analytics; this.adManager = adManager; this.purchases = purchases; this.keyValueStore = keyValueStore; this.refreshSignal = refreshSignal; this.eventBus = eventBus; 
    }

    /**
     * Get instance
     */
    @Override
    public Object get() {

        // Each provider is called once per get, in argument order, so any side effects in those
        // providers run in this order.
        return new AppDependencies(services.get(), database.get(),
        	 executor.get(), dispatcher.get(),
        	 settings.get(), analytics.get(),
        	 adManager.get(), purchases.get(),
        	 keyValueStore.get(),
        	 refreshSignal.get(),
        	 eventBus.get());
    }

}
