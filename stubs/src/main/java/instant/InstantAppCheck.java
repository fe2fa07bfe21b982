// Stand-in for Google Play Instant's instant-app check (not served by any registry here): asks the
// platform whether this app runs as an instant app.
package instant;

import android.content.Context;

public final class InstantAppCheck {

    private InstantAppCheck() {
    }

    public static boolean isInstantApp(Context context) {
        return context.getPackageManager().isInstantApp();
    }
}
