/*
 * Creates a fresh InAppReview on every get() from five injected providers.
 */
package app.share;

import android.app.Activity;

import app.analytics.AnalyticsLogger;
import app.logging.LoggerFactory;
import javax.inject.Provider;

import java.util.Locale;

/**
 * Raw Provider, so callers receive Object and must cast it to InAppReview.
 */
public final class InAppReviewFactory implements Provider {
    public final Provider<LoggerFactory> loggerProvider;
    public final Provider<Locale> localeProvider;
    public final Provider<AnalyticsLogger> trackerProvider;
    /**
     * Read on every get(), so each instance binds whatever activity the provider returns at that
     * moment.
     */
    public final Provider<Activity> activityProvider;
    public final Provider<String> packageNameProvider;

    public InAppReviewFactory(Provider<LoggerFactory> loggerProvider,
                              Provider<Locale> localeProvider,
                              Provider<AnalyticsLogger> trackerProvider,
                              Provider<Activity> activityProvider,
                              Provider<String> packageNameProvider) {
        this.loggerProvider = loggerProvider;
        this.localeProvider = localeProvider;
        this.trackerProvider = trackerProvider;
        this.activityProvider = activityProvider;
        this.packageNameProvider = packageNameProvider;
    }

    @Override
    public Object get() {
        // Each provider is queried once per get(), in order: logger factory, locale, tracker,
        // activity, package name.
        LoggerFactory logger = loggerProvider.get();
        Locale locale = localeProvider.get();
        AnalyticsLogger tracker = trackerProvider.get();
        Activity activity = activityProvider.get();
        String packageName = packageNameProvider.get();

        // No caching: two get() calls yield two instances, and each runs the component-enabling
        // setup in its constructor.
        return new InAppReview(logger, locale, tracker, activity, packageName);
    }
}
