package app.share;

import android.app.Activity;

/**
 * The activity sharing runs in (built by ServiceProviders).
 */
public final class ShareHelper {
    public final Activity activity;

    public ShareHelper(Activity activity) {
        this.activity = activity;
    }
}
