package app.scores;

import app.callback.ResultCallback2;

import com.google.android.gms.common.api.GoogleApiClient;

import games.helper.ResultForwarder;
import games.helper.ScoreLeaderboards;

import gms.games.PlayGames;

/**
 * Kind 7 loads the player's score on the leaderboard of a ScoreLeaderboards and hands the raw
 * score to the callback; nothing is handed over while the client is not connected or when the
 * player has no score there.
 */
public final class LoadScoreTask implements Runnable {
    public final Object target;
    public final ResultCallback2<Long> callback;
    public final int kind;

    public LoadScoreTask(Object target, ResultCallback2<Long> callback, int kind) {
        this.target = target;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7: {
                ScoreLeaderboards leaderboards = (ScoreLeaderboards) target;
                GoogleApiClient client = leaderboards.gameHelper.getApiClient();
                if (PlayGames.findClient(client, false) == null) {
                    return;
                }
                PlayGames.leaderboards.loadPlayerScore(client, leaderboards.leaderboardId.id)
                        .setResultCallback(new ResultForwarder(callback));
                return;
            }
            default:
                throw new IllegalStateException("LoadScoreTask kind " + kind);
        }
    }
}
