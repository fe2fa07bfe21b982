package app.intent;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for Google Play Instant's install prompt (InstantApps.showInstallPrompt): it would offer
 * to install the full app from an instant app. This build is never an instant app, so nothing is
 * shown.
 */
public final class IntentLauncher {
    private IntentLauncher() {
    }

    public static void start(Activity activity, Intent postInstallIntent, int requestCode, String referrer) {
    }
}
