/*
 * Builds an AppDependencies from eleven injected providers. Each get() call asks every provider
 * for a value and passes the values, in constructor order, into a new AppDependencies. No instance
 * is reused between calls unless the providers themselves return shared objects. The provider
 * field names do not always match the target fields: purchases feeds purchaseManager and
 * keyValueStore feeds database.
 */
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

public final class AppDependenciesFactory implements Provider {
    public final Provider<LocalizedStrings> strings;

    public final Provider<Platform> platform;

    public final Provider<Executor> executor;

    public final Provider<MainThreadPoster> mainThreadPoster;

    public final Provider<Eligibility> eligibility;

    public final Provider<SettingsReader> shareService;

    public final Provider<AdManager> adManager;

    public final Provider<PurchaseManager> purchases;

    public final Provider<Entitlement> keyValueStore;

    public final Provider<EventListener<AppEvent>> events;

    public final Provider<ListenerRegistry<PromptPresenter>> presenters;

    public AppDependenciesFactory(Provider<LocalizedStrings> strings, Provider<Platform> platform,
        Provider<Executor> executor, Provider<MainThreadPoster> mainThreadPoster, Provider<Eligibility> eligibility,
        Provider<SettingsReader> shareService, Provider<AdManager> adManager, Provider<PurchaseManager> purchases,
        Provider<Entitlement> keyValueStore, Provider<EventListener<AppEvent>> events,
        Provider<ListenerRegistry<PromptPresenter>> presenters) {

        this.strings = strings; this.platform = platform; this.executor = executor; this.mainThreadPoster = mainThreadPoster; this.eligibility = eligibility; this.shareService = shareService; this.adManager = adManager; this.purchases = purchases; this.keyValueStore = keyValueStore; this.events = events; this.presenters = presenters; 
    }

    /**
     * Get instance
     */
    @Override
    public Object get() {

        // Java evaluates arguments left to right, so the providers are called in the order
        // written. If a provider throws, the providers after it are not called and no object is
        // built.
        return new AppDependencies(strings.get(), platform.get(),
        	 executor.get(), mainThreadPoster.get(),
        	 eligibility.get(), shareService.get(),
        	 adManager.get(), purchases.get(),
        	 keyValueStore.get(),
        	 events.get(),
        	 presenters.get());
    }

}
