/*
 * Bridges a leaderboard score result to a ResultCallback2 by passing on the raw score, and stays
 * silent when the result carries no score entry.
 */
package games.helper;

import app.callback.ResultCallback2;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;

import gms.leaderboards.LeaderboardsApi;
import gms.leaderboards.ScoreEntry;

public final class ResultForwarder implements ResultCallback {
    public final ResultCallback2 callback;

    @Override
    public final void onResult(Result result) {
        ResultCallback2 consumer = this.callback;
        // The cast expects a LeaderboardsApi.ScoreResult, and any other Result type throws
        // ClassCastException.
        ScoreEntry score = ((LeaderboardsApi.ScoreResult) result).getScore();
        if (score != null) {
            consumer.accept(score.getRawScore());
        }
    }

    public ResultForwarder(ResultCallback2 consumer) {
        this.callback = consumer;
    }
}
