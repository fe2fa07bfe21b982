/*
 * Bundles the app-wide services into one immutable holder that other code reads through its public
 * fields. AppDependenciesFactory builds it, and ThenRefreshRunnable uses its events listener to
 * dispatch an event after a task.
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
import app.registry.ListenerRegistry;

@SuppressWarnings("ALL")
public final class AppDependencies {

    public final AdManager adManager;
    public final ListenerRegistry<PromptPresenter> presenters;
    public final LocalizedStrings strings;
    public final EventListener<AppEvent> events;
    public final Platform platform;
    public final PurchaseManager purchaseManager;

    /**
     * Filled from the mainThreadPoster argument, which takes runnables to post.
     */
    public final MainThreadPoster mainThreadPoster;
    public final SettingsReader shareService;
    public final Eligibility eligibility;
    /**
     * Holds the Entitlement argument, which AppDependenciesFactory supplies from its keyValueStore
     * provider.
     */
    public final Entitlement database;

    public enum RewardAction { WATCH_AD, SHARE, BUY_PREMIUM }

    /**
     * Arguments are bound by position, not by name. For example, the SettingsReader argument is
     * stored in shareService.
     */
    public AppDependencies(LocalizedStrings strings, Platform platform, Executor executor,
	   MainThreadPoster mainThreadPoster, Eligibility eligibility, SettingsReader shareService,
	   AdManager adManager, PurchaseManager purchaseManager, Entitlement database,
	   EventListener<AppEvent> events, ListenerRegistry<PromptPresenter> presenters) {
		// Every field is final and assigned once here. The order of these assignments has no
		// effect, because none of them reads another field.
		this.strings = strings;
		this.platform = platform;
		this.shareService = shareService;
		this.mainThreadPoster = mainThreadPoster;
		this.eligibility = eligibility;
		this.adManager = adManager;
		this.purchaseManager = purchaseManager;
		this.database = database;
		this.events = events;
		this.presenters = presenters;
	}
}
