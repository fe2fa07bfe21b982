// Stand-in for Google Play Games' internal leaderboards API (not served by any registry here): reads
// back the player's score kept by the local Play Games stand-in.
package gms.leaderboards;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;

public interface LeaderboardsApi {

    interface ScoreResult extends Result {
        /** The player's score, or null when the player has none on that leaderboard. */
        ScoreEntry getScore();
    }

    PendingResult<ScoreResult> loadPlayerScore(GoogleApiClient client, String leaderboardId);
}
