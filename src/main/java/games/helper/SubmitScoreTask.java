/*
 * Submits one score to the leaderboard that a ScoreLeaderboards is bound to, through the Play
 * Games service. Nothing is sent when findClient returns no client.
 */
package games.helper;

import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApiClient;

import games.callbacks.GamesLogger;
import games.callbacks.GamesService;

import gms.client.ServiceClient;
import gms.games.PlayGames;
import gms.gamesimpl.LeaderboardsImpl;
import gms.leaderboards.LeaderboardsApi;

import java.util.Objects;

public final class SubmitScoreTask implements Runnable {
    public final long score;
    public final ScoreLeaderboards leaderboards;

    @Override
    public final void run() {
        ScoreLeaderboards leaderboards = this.leaderboards;
        long score = this.score;
        Objects.requireNonNull(leaderboards);
        LeaderboardsApi leaderboardsApi = PlayGames.leaderboards;
        GoogleApiClient client = leaderboards.gameHelper.getApiClient();
        // The id comes from the LeaderboardRef given when the ScoreLeaderboards was built.
        String leaderboardId = leaderboards.leaderboardId.id;
        Objects.requireNonNull((LeaderboardsImpl) leaderboardsApi);
        ServiceClient gamesClient = PlayGames.findClient(client, false);
        // A null client skips the submission silently, and the score is not kept for later.
        if (gamesClient != null) {
            try {
                ((GamesService) gamesClient.getService()).submitLeaderboardScore(null, leaderboardId, score, null);
            } catch (SecurityException ignored) {
            } catch (RemoteException remoteException) {
                // The score is not retried after a RemoteException. A SecurityException is dropped
                // without any log.
                GamesLogger.log("LeaderboardsImpl", "service died");
            }
        }
    }

    public SubmitScoreTask(ScoreLeaderboards scoreLeaderboards, long score) {
        this.leaderboards = scoreLeaderboards;
        this.score = score;
    }
}
