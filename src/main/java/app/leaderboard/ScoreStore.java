package app.leaderboard;

import app.callback.ResultCallback2;

/**
 * Where the player's scores are kept: written one at a time and read back later.
 */
public interface ScoreStore {
    Long readScore(String leaderboardId);

    void writeScore(String leaderboardId, long score);

    void loadScoreAsync(String leaderboardId, ResultCallback2<Long> resultConsumer);
}
