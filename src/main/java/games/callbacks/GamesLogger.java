package games.callbacks;

import android.util.Log;

/**
 * Warnings from the games client layer, written to the Android log under the given tag.
 */
public final class GamesLogger {

    private GamesLogger() {
    }

    public static void log(String tag, String msg) {
        Log.w(tag, msg);
    }
}
