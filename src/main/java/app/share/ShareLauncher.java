package app.share;

import android.app.Activity;

import app.logging.Logger;
import app.logging.LoggerFactory;

/**
 * The activity that share intents start from, with its logger (built by CoreProviders).
 */
public final class ShareLauncher {
    public final Activity activity;
    public final Logger log;

    public ShareLauncher(Activity activity, LoggerFactory loggerFactory) {
        this.activity = activity;
        this.log = loggerFactory.getLogger(ShareLauncher.class);
    }
}
