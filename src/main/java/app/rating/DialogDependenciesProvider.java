/*
 * Assembles a RatingDialog.Environment from four injected providers. Nothing is resolved until
 * get() runs, and each call builds a fresh Environment from whatever the providers hand back at
 * that moment.
 */
package app.rating;

import app.event.AppEvent;
import app.event.EventListener;

import javax.inject.Provider;

import java.util.concurrent.Executor;

import app.share.Analytics;
import app.share.PackageChecker;

public final class DialogDependenciesProvider implements Provider {

    public final Provider<Analytics> analyticsProvider;
    public final Provider<EventListener<AppEvent>> listenersProvider;
    public final Provider<PackageChecker> installCheckerProvider;
    public final Provider<Executor> executorProvider;

    public DialogDependenciesProvider(Provider<Analytics> analyticsProvider, Provider<EventListener<AppEvent>> listenersProvider, Provider<PackageChecker> installCheckerProvider, Provider<Executor> executorProvider) {
        this.analyticsProvider = analyticsProvider;
        this.listenersProvider = listenersProvider;
        this.installCheckerProvider = installCheckerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public Object get() {
        // The providers are resolved in the order analytics, listeners, install checker, executor.
        // The install checker ends up in the Environment field named installedApps.
        Analytics analytics = analyticsProvider.get();
        EventListener<AppEvent> listeners = listenersProvider.get();
        PackageChecker installChecker = installCheckerProvider.get();
        Executor executor = executorProvider.get();

        return new RatingDialog.Environment(analytics, listeners, installChecker, executor);
    }
}
