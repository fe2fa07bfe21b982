/*
 * Adapts the AnalyticsLogger calls onto Firebase Analytics. Each event method first writes a line
 * to the app logger, then sends a Firebase event named by the event string, with a bundle holding
 * the category, the name and any params, label or value. The constructor obtains the
 * FirebaseAnalytics instance for the activity and sets the app_type and ui_mode user properties
 * once. RuntimeExceptions from the Firebase calls are caught inside each method, so they do not
 * reach callers.
 */
package app.analytics;

import android.app.Activity;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

import app.share.Eligibility;

import app.logging.Logger;
import app.logging.LoggerFactory;

public final class FirebaseAnalyticsLogger implements AnalyticsLogger {

    public final Activity activity;
    public final Logger logger;
    public final FirebaseAnalytics firebaseAnalytics;

    public FirebaseAnalyticsLogger(LoggerFactory loggerFactory, Activity activity, Eligibility eligibility) {
        logger = loggerFactory.getLogger(FirebaseAnalyticsLogger.class);
        this.activity = activity;
        // Held in a local so the final field is assigned exactly once even when getInstance
        // throws; in that case the field ends up null.
        FirebaseAnalytics tmpFirebaseAnalytics = null;
        try {
            tmpFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        } catch (RuntimeException e) {
        }
        firebaseAnalytics = tmpFirebaseAnalytics;

        // If the instance is null, the first setUserProperty throws NullPointerException, which
        // the catch below takes, so construction still completes, with no user properties set.
        try {
            if (v5.a_2.a(activity)) {
                firebaseAnalytics.setUserProperty("app_type", "instant");
            } else {
                firebaseAnalytics.setUserProperty("app_type", "installed");
            }
            // The ui_mode property is tv when eligibility reports available and mobile otherwise.
            if (eligibility.isAvailable()) {
                firebaseAnalytics.setUserProperty("ui_mode", "tv");
            } else {
                firebaseAnalytics.setUserProperty("ui_mode", "mobile");
            }
        } catch (RuntimeException e) {
            e.getMessage();
        }
    }

    @Override
    public void logEventWithParams(String category, String event, Map<String, String> params) {
        // This write sits before the try, so an exception from the app logger itself is not caught
        // here, unlike in logException and logScreenView.
        logger.write("Log category = %s, event = %s, params = %s", category, event, params);
        try {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category);
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, event);

            // Params are added after the category and name, so a param with the same key as either
            // of them replaces that entry in the bundle.
            for (Map.Entry<String, String> entry : params.entrySet()) {
                bundle.putString(entry.getKey(), entry.getValue());
            }

            // The event string is both the Firebase event name and the ITEM_NAME value; the
            // category travels only as a parameter.
            firebaseAnalytics.logEvent(event, bundle);
        } catch (RuntimeException e) {
            e.getMessage();
        }
    }

    @Override
    public void logEvent(String category, String event) {
        logger.write("Log category = %s, event = %s", category, event);
        try {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category);
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, event);
            firebaseAnalytics.logEvent(event, bundle);
        } catch (RuntimeException e) {
            e.getMessage();
        }
    }

    @Override
    public void logException(String tag, Exception e) {
        // Only the app logger sees exceptions; no Firebase event is sent for them.
        try {
            logger.write("Log exception: tag = %s message = %s", tag, e.getMessage());
        } catch (RuntimeException ex) {
            ex.getMessage();
        }
    }

    @Override
    public void logEventWithLabel(String category, String event, String label) {
        logger.write("Log category = %s, event = %s, label = %s", category, event, label);
        try {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category);
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, event);
            bundle.putString(FirebaseAnalytics.Param.CONTENT, label);
            firebaseAnalytics.logEvent(event, bundle);
        } catch (RuntimeException e) {
            e.getMessage();
        }
    }

    @Override
    public void logEventWithValue(String category, String event, long value) {
        logger.write("Log category = %s, event = %s, value = %d", category, event, value);
        try {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category);
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, event);
            bundle.putLong(FirebaseAnalytics.Param.VALUE, value);
            firebaseAnalytics.logEvent(event, bundle);
        } catch (RuntimeException e) {
            e.getMessage();
        }
    }

    @Override
    public void logScreenView(String screenClass) {
        try {
            logger.write("Log screen view: screen = %s", screenClass);
            // Unlike the event methods, this one checks for a missing instance explicitly instead
            // of relying on the catch.
            if (firebaseAnalytics != null) {
                firebaseAnalytics.setCurrentScreen(activity, screenClass, null);
            }
        } catch (RuntimeException e) {
            e.getMessage();
        }
    }
}
