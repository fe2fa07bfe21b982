package games.callbacks;

import android.os.RemoteException;

/**
 * Reports a call to the games service that failed because the service went away.
 */
public final class GamesLog {

    private GamesLog() {
    }

    public static void report(RemoteException e) {
        GamesLogger.log("GamesClientImpl", "service died: " + e);
    }
}
