package app.analytics;

import javax.inject.Provider;

public final class AnalyticsServiceFactory implements Provider {

    /**
     * The field names do not fit every kind. For each kind, the three providers supply the chosen
     * constructor's arguments in order.
     */
    public final Provider contextProvider, activityOrSettingsProvider, statusBarStrategyProvider;
    public final int kind;

    public AnalyticsServiceFactory(Provider contextProvider, Provider activityProvider, Provider settingsProvider, int i) {
        this.kind = i;
        this.contextProvider = contextProvider;
        this.activityOrSettingsProvider = activityProvider;
        this.statusBarStrategyProvider = settingsProvider;
    }

    // Builds the instance selected by kind from the three provided dependencies.
    @Override
    public Object get() {
        // 0 gives the Firebase logger, 1 a reporting.Reporter, and any other value a
        // store.DefaultStore. A provider returning the wrong type fails with ClassCastException.
        switch (kind) {
            case 0: {
                return new FirebaseAnalyticsLogger((app.logging.LoggerFactory) this.contextProvider.get(), (android.app.Activity) this.activityOrSettingsProvider.get(), (app.share.Eligibility) this.statusBarStrategyProvider.get());
            }
            case 1:{
                return new reporting.Reporter((app.logging.LoggerFactory) this.contextProvider.get(), (app.event.EventListener) this.activityOrSettingsProvider.get(), (app.catalog.GameRules) this.statusBarStrategyProvider.get());
            }
            default: {
                return new store.DefaultStore<>((app.logging.LoggerFactory) this.contextProvider.get(), (time.Clock) this.activityOrSettingsProvider.get(), (store.Store) this.statusBarStrategyProvider.get());
            }
        }
    }
}
