/*
 * Prompts in-app review, opens the store page and logs UI events behind the Analytics interface.
 * The constructor enables the dialog wrapper component and builds reviewManager, which stays null
 * if setup throws. launchInAppReview falls back through FallbackAction on any RuntimeException.
 */
package app.share;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import app.actions.FallbackAction;
import app.analytics.AnalyticsLogger;
import app.listeners.ReviewCompleteListener;
import app.logging.Logger;
import app.logging.LoggerFactory;
import app.platform.Platform;
import p3.z0_2;

import java.util.Locale;
import java.util.concurrent.Executor;

public class InAppReview implements Analytics {
    public final Logger log;
    public final AnalyticsLogger tracker;
    public final Locale locale;
    public final z0_2 reviewManager;
    public final Activity activity;
    public final String packageName;

    public InAppReview(LoggerFactory logs, Locale locale,
                       AnalyticsLogger tracker, Activity activity,
                       String packageName) {
        log = logs.getLogger(InAppReview.class);
        this.tracker = tracker;
        this.locale = locale;
        this.activity = activity;
        this.packageName = packageName;
        z0_2 tmp = null;
        try {
            // Touches the wrapper activity class before its component is enabled.
            int wrapperField = PlayCoreDialogWrapperActivity.l;
            // Enables the wrapper activity component through the package manager.
            z5.o_2.a(activity.getPackageManager(),
                    new ComponentName(activity.getPackageName(), "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"),
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED);
            // Uses the application context when there is one, else the activity itself.
            Context context = activity.getApplicationContext();
            if (context == null) {
                context = activity;
            }
            tmp = new z0_2(new b6.f(context));
        } catch (RuntimeException ignore) {
        }
        // Any RuntimeException above jumps straight here, so reviewManager stays null rather than
        // construction failing.
        reviewManager = tmp;
    }

    @Override
    public void launchInAppReview() {
        // Built before the try so that the catch block can run it.
        final FallbackAction fallback = new FallbackAction(this, 11);
        try {
            log.info("Attempt to show Google InAppReview");
            // With reviewManager null this throws NullPointerException, which the catch block
            // turns into the fallback.
            d6.n_2 task = reviewManager.d();
            ReviewCompleteListener listener = new ReviewCompleteListener(this, fallback, 8);
            Executor executor = d6.e_2.a;
            // Registers the listener, which holds this and fallback, on the given executor before
            // c() is called on the task.
            task.b.a(new d6.f<>(executor, listener));
            task.c();
        } catch (RuntimeException e) {
            e.getMessage();
            fallback.run();
        }
    }

    @Override
    public void clear() {
    }

    @Override
    public void openStore(String appName, String packageName, String referrer) {
        // appName is ignored, and the store page uses the packageName argument, not the field.
        openStorePage(packageName, referrer);
    }

    @Override
    public void openStorePage(String packageName, String referrer) {
        String referrerUri = "&referrer=utm_source%3D" + referrer;
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName + referrerUri));
            activity.startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            // Without a market-scheme handler, opens the web store page with the same query; a
            // failure here propagates.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                    "https://play.google.com/store/apps/details?id=" + packageName + referrerUri));
            activity.startActivity(intent);
        }
    }

    @Override
    public void promptReview() {
        launchInAppReview();
    }

    @Override
    public void recordEvent(String category, String action, Platform plat) {
    }

    @Override
    public void track(String key, String value) {
        // Logs under the fixed "ui_events" category, passing key and value through.
        tracker.logEventWithLabel("ui_events", key, value);
    }
}
