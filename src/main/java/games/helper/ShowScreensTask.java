/*
 * One Runnable whose taskId selects the work. 0 and 1 wait for sign-in and then show the
 * achievements or the leaderboards screen. 2 starts a quick match with no named players. Any other
 * value builds the leaderboards intent from the Games service and starts it.
 */
package games.helper;

import android.content.Intent;
import android.os.RemoteException;

import app.logging.LogWriter;

import com.google.android.gms.common.api.GoogleApiClient;

import games.callbacks.GamesLog;
import games.callbacks.GamesService;

import gms.client.ServiceClient;
import gms.games.PlayGames;
import gms.gamesimpl.LeaderboardsImpl;
import gms.leaderboards.LeaderboardsApi;

import java.util.ArrayList;
import java.util.Objects;

public final class ShowScreensTask implements Runnable {

    public final int taskId;
    public final GameHelperClient helper;

    public ShowScreensTask(GameHelperClient gameHelperClient, int taskId) {
        this.taskId = taskId;
        this.helper = gameHelperClient;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                GameHelperClient gameHelperClient = this.helper;
                Objects.requireNonNull(gameHelperClient);
                gameHelperClient.runWhenSignedIn(new SetupTask(gameHelperClient, 3));
                return;
            case 1:
                GameHelperClient gameHelperClient2 = this.helper;
                Objects.requireNonNull(gameHelperClient2);
                // Queues nothing itself; taskId 3 lands in the default branch once sign-in allows.
                gameHelperClient2.runWhenSignedIn(new ShowScreensTask(gameHelperClient2, 3));
                return;
            case 2:
                TurnBasedController turnBasedController = this.helper.turnBased;
                // The controller is reset before the new match. An empty player list with
                // auto-match counts of 1 and 1 asks for exactly one automatically matched player.
                turnBasedController.reset();
                ((LogWriter) turnBasedController.logger).log("Play Quick Match.", new Object[0]);
                turnBasedController.createMatch(new ArrayList<>(), 1, 1);
                return;
            default:
                Intent intent = null;
                LeaderboardsApi leaderboards = PlayGames.leaderboards;
                GoogleApiClient client = this.helper.gameHelper.getApiClient();
                // The cast requires the leaderboards API to be a LeaderboardsImpl, and any other
                // implementation throws ClassCastException.
                Objects.requireNonNull((LeaderboardsImpl) leaderboards);
                ServiceClient gamesClient = PlayGames.getClient(client);
                Objects.requireNonNull(gamesClient);
                try {
                    intent = ((GamesService) gamesClient.getService()).getLeaderboardIntent();
                } catch (RemoteException e) {
                    GamesLog.report(e);
                    return;
                }
                // As with the achievements screen, 9003 has no branch in ActivityResultHandler, so
                // the result is only logged as ignored.
                this.helper.activity.startActivityForResult(intent, 9003);
                return;
        }
    }
}
