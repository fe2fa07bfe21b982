package app.share;

import android.app.Activity;

import app.analytics.AnalyticsLogger;
import app.logging.LoggerFactory;
import qd.a_2;

import java.util.Locale;

/**
 * Builds a new InAppReview on every get(), calling get() on each field once in constructor order;
 * this class caches nothing. Because the constructor catches setup failures, an instance is still
 * returned when review setup fails.
 */
public final class InAppReviewFactory implements a_2 {
    public final a_2<LoggerFactory> loggerProvider;
    public final a_2<Locale> localeProvider;
    public final a_2<AnalyticsLogger> trackerProvider;
    public final a_2<Activity> activityProvider;
    public final a_2<String> packageNameProvider;

    public InAppReviewFactory(a_2<LoggerFactory> loggerProvider,
                              a_2<Locale> localeProvider,
                              a_2<AnalyticsLogger> trackerProvider,
                              a_2<Activity> activityProvider,
                              a_2<String> packageNameProvider) {
        this.loggerProvider = loggerProvider;
        this.localeProvider = localeProvider;
        this.trackerProvider = trackerProvider;
        this.activityProvider = activityProvider;
        this.packageNameProvider = packageNameProvider;
    }

    @Override
    public Object get() {
        LoggerFactory logger = loggerProvider.get();
        Locale locale = localeProvider.get();
        AnalyticsLogger tracker = trackerProvider.get();
        Activity activity = activityProvider.get();
        String packageName = packageNameProvider.get();

        return new InAppReview(logger, locale, tracker, activity, packageName);
    }
}
