package app.analytics;

import javax.inject.Provider;

public final class AnalyticsServiceFactory implements Provider {

    /**
     * For each kind, the three providers supply the chosen constructor's arguments in order; the
     * first is always the LoggerFactory.
     */
    public final Provider loggerFactoryProvider, secondProvider, thirdProvider;
    public final int kind;

    public AnalyticsServiceFactory(Provider loggerFactoryProvider, Provider secondProvider, Provider thirdProvider, int kind) {
        this.kind = kind;
        this.loggerFactoryProvider = loggerFactoryProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    // Builds the instance selected by kind from the three provided dependencies.
    @Override
    public Object get() {
        // 0 gives the Firebase logger, 1 a reporting.Reporter, and any other value a
        // store.DefaultStore. A provider returning the wrong type fails with ClassCastException.
        switch (kind) {
            case 0: {
                return new FirebaseAnalyticsLogger((app.logging.LoggerFactory) this.loggerFactoryProvider.get(), (android.app.Activity) this.secondProvider.get(), (app.share.Eligibility) this.thirdProvider.get());
            }
            case 1:{
                return new reporting.Reporter((app.logging.LoggerFactory) this.loggerFactoryProvider.get(), (app.event.EventListener) this.secondProvider.get(), (app.catalog.GameRules) this.thirdProvider.get());
            }
            default: {
                return new store.DefaultStore<>((app.logging.LoggerFactory) this.loggerFactoryProvider.get(), (time.Clock) this.secondProvider.get(), (store.Store) this.thirdProvider.get());
            }
        }
    }
}
