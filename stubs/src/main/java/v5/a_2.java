// Stand-in for Google Play Instant's instant-app check under its shrunk name (not served by any
// registry here): the same check as instant.InstantAppCheck.
package v5;

import android.app.Activity;

import instant.InstantAppCheck;

public final class a_2 {

    private a_2() {
    }

    public static boolean a(Activity activity) {
        return InstantAppCheck.isInstantApp(activity);
    }
}
