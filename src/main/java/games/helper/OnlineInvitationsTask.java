/*
 * One Runnable whose taskId selects the work. 0 waits for sign-in and then asks the turn-based
 * controller to reload its current match. 1 waits for sign-in and then opens the match inbox. Any
 * other value builds the opponent-selection intent from the Games service and starts it with
 * request code 9022, which ActivityResultHandler turns into a new match.
 */
package games.helper;

import android.content.Intent;
import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;

import games.callbacks.GamesLog;
import games.callbacks.GamesService;

import gms.client.ServiceClient;
import gms.games.PlayGames;
import gms.gamesimpl.TurnBasedApi;

import java.util.Objects;

public final class OnlineInvitationsTask implements Runnable {

    public final int taskId;
    public final GameHelperClient helper;

    public OnlineInvitationsTask(GameHelperClient gameHelperClient, int taskId) {
        this.taskId = taskId;
        this.helper = gameHelperClient;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                TurnBasedController turnBasedController = this.helper.turnBased;
                Objects.requireNonNull(turnBasedController);
                // TurnBasedMatchTask 0 queues a reload only when the controller already holds a
                // match.
                this.helper.runWhenSignedIn(new TurnBasedMatchTask(turnBasedController, 0));
                return;
            case 1:
                GameHelperClient gameHelperClient = this.helper;
                Objects.requireNonNull(gameHelperClient);
                gameHelperClient.runWhenSignedIn(new SignInTask(gameHelperClient, 2));
                return;
            default:
                Intent intent = null;
                TurnBasedMultiplayer turnBasedMultiplayer = PlayGames.turnBasedMultiplayer;
                GoogleApiClient client = this.helper.gameHelper.getApiClient();
                Objects.requireNonNull((TurnBasedApi) turnBasedMultiplayer);
                ServiceClient gamesClient = PlayGames.getClient(client);
                Objects.requireNonNull(gamesClient);
                try {
                    // If the service call throws RemoteException, the failure is reported and no
                    // activity is started.
                    intent = ((GamesService) gamesClient.getService()).getMatchIntent(1, 1, true);
                } catch (RemoteException e) {
                    GamesLog.report(e);
                    return;
                }
                // The result comes back to ActivityResultHandler, where only RESULT_OK creates a
                // match.
                this.helper.activity.startActivityForResult(intent, 9022);
                return;
        }
    }
}
