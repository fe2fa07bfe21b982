// Stand-in for Google Play Games' internal leaderboards API (not served by any registry here): reads
// the player's best score back from the local Play Games stand-in.
package gms.gamesimpl;

import com.google.android.gms.common.api.ApiCall;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import gms.games.LocalPlayGames;
import gms.leaderboards.LeaderboardsApi;
import gms.leaderboards.ScoreEntry;

public final class LeaderboardsImpl implements LeaderboardsApi {

    @Override
    public PendingResult<ScoreResult> loadPlayerScore(GoogleApiClient client, final String leaderboardId) {
        return client.execute(new ApiCall<ScoreResult>(client) {
            @Override
            protected ScoreResult run() {
                final Long score = LocalPlayGames.get().getScore(leaderboardId);
                return new ScoreResult() {
                    @Override
                    public Status getStatus() {
                        return new Status(Status.SUCCESS);
                    }

                    @Override
                    public ScoreEntry getScore() {
                        return score == null ? null : new ScoreEntry(leaderboardId, score);
                    }
                };
            }
        });
    }
}
