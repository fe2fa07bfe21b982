/*
 * One Runnable whose taskId selects a sign-in step. 0 posts an app event on the bus, and
 * onSignInSucceeded runs it. 1 moves the user-initiated sign-in onto the activity's UI thread. 2
 * opens the turn-based inbox with request code 9029. Any other value performs the user-initiated
 * sign-in itself. That sign-in ensures setup and resets the stored cancellation count. It then
 * reports success at once, leaves a running attempt alone, continues a stored flow or starts a new
 * connection.
 */
package games.helper;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.RemoteException;
import android.util.Log;

import app.event.CodeEvent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;

import games.callbacks.GamesLog;
import games.callbacks.GamesService;

import gamehelper.GameHelper;

import gms.client.ServiceClient;
import gms.games.PlayGames;
import gms.gamesimpl.TurnBasedApi;

import java.util.Objects;

public final class SignInTask implements Runnable {

    public final int taskId;
    public final GameHelperClient helper;

    public SignInTask(GameHelperClient gameHelperClient, int taskId) {
        this.taskId = taskId;
        this.helper = gameHelperClient;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                this.helper.eventBus.post(new CodeEvent(3));
                return;
            case 1:
                Activity activity = this.helper.activity;
                GameHelperClient gameHelperClient = this.helper;
                // runOnUiThread runs the step at once when already on the UI thread, and otherwise
                // posts it.
                activity.runOnUiThread(new SignInTask(gameHelperClient, 3));
                return;
            case 2:
                Intent intent = null;
                TurnBasedMultiplayer turnBasedMultiplayer = PlayGames.turnBasedMultiplayer;
                GoogleApiClient client = this.helper.gameHelper.getApiClient();
                Objects.requireNonNull((TurnBasedApi) turnBasedMultiplayer);
                ServiceClient gamesClient = PlayGames.getClient(client);
                Objects.requireNonNull(gamesClient);
                try {
                    intent = ((GamesService) gamesClient.getService()).getInboxIntent();
                } catch (RemoteException e) {
                    GamesLog.report(e);
                    return;
                }
                // ActivityResultHandler opens the match returned with an OK result.
                this.helper.activity.startActivityForResult(intent, 9029);
                return;
            default:
                GameHelperClient gameHelperClient2 = this.helper;
                // Returns early when setup is done, and otherwise queues the setup step on the
                // task queue.
                gameHelperClient2.setupPlayServices();
                GameHelper gameHelper = gameHelperClient2.gameHelper;
                gameHelper.log("beginUserInitiatedSignIn: resetting attempt count.");
                SharedPreferences.Editor edit = gameHelper.appContext.getSharedPreferences("GAMEHELPER_SHARED_PREFS", 0).edit();
                // A deliberate sign-in clears the cancellations that ActivityResultHandler counts.
                // Example: after three cancels, the stored 3 becomes 0.
                edit.putInt("KEY_SIGN_IN_CANCELLATIONS", 0);
                edit.commit();
                gameHelper.signInCancelled = false;
                // Lets SetupTask 0 connect at the next start; a cancelled resolution sets it back
                // to false.
                gameHelper.connectOnStart = true;
                if (gameHelper.client.isConnected()) {
                    Log.w("GameHelper", "!!! GameHelper WARNING: beginUserInitiatedSignIn() called when already connected. Calling listener directly to notify of success.");
                    // An already connected client reports success through the listener instead of
                    // connecting again.
                    gameHelper.notifyListener(true);
                    return;
                } else if (gameHelper.connecting) {
                    Log.w("GameHelper", "!!! GameHelper WARNING: beginUserInitiatedSignIn() called when already connecting. Be patient! You can only call this method after you get an onSignInSucceeded() or onSignInFailed() callback. Suggestion: disable the sign-in button on startup and also when it's clicked, and re-enable when you get the callback.");
                    // A running attempt is not disturbed. Only the warning is logged, and the
                    // cancellation reset above still applies.
                    return;
                } else {
                    gameHelper.log("Starting USER-INITIATED sign-in flow.");
                    gameHelper.userInitiated = true;
                    // A stored pendingResult is continued rather than opening a new connection.
                    // connecting is set first in both paths so a 9001 result is accepted.
                    if (gameHelper.pendingResult != null) {
                        gameHelper.log("beginUserInitiatedSignIn: continuing pending sign-in flow.");
                        gameHelper.connecting = true;
                        gameHelper.resumeSignIn();
                        return;
                    }
                    gameHelper.log("beginUserInitiatedSignIn: starting new sign-in flow.");
                    gameHelper.connecting = true;
                    gameHelper.connect();
                    return;
                }
        }
    }
}
