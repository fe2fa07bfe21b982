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
import app.registry.ListenerRegistry;

/**
 * Bundles the app-wide services. Each field is set once in the constructor and never reassigned.
 */
@SuppressWarnings("ALL")
public final class AppDependencies {

    public final AdManager adManager;
    public final ListenerRegistry<PromptPresenter> dispatcher;
    public final LocalizedStrings analytics;
    public final EventListener<AppEvent> refreshSignal;
    public final Platform purchases;
    public final PurchaseManager purchaseManager;

    public final MainThreadPoster keyValueStore;
    public final SettingsReader services;
    public final Eligibility settings;
    public final Entitlement database;

    /**
     * The declaration order fixes the ordinals: WATCH_AD is 0, SHARE is 1 and BUY_PREMIUM is 2.
     */
    public enum RewardAction { WATCH_AD, SHARE, BUY_PREMIUM }

    /**
     * Arguments are bound by position, not by name. For example, the SettingsReader argument is
     * stored in services.
     */
    public AppDependencies(LocalizedStrings analytics, Platform purchases, Executor executor,
	   MainThreadPoster keyValueStore, Eligibility settings, SettingsReader services,
	   AdManager adManager, PurchaseManager purchaseManager, Entitlement database,
	   EventListener<AppEvent> refreshSignal, ListenerRegistry<PromptPresenter> dispatcher) {
		// No argument is checked for null, so a null value is stored as given.
		this.analytics = analytics;
		this.purchases = purchases;
		this.services = services;
		this.keyValueStore = keyValueStore;
		this.settings = settings;
		this.adManager = adManager;
		this.purchaseManager = purchaseManager;
		this.database = database;
		this.refreshSignal = refreshSignal;
		this.dispatcher = dispatcher;
	}
}
