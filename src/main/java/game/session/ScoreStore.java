package game.session;

import app.score.ScoreKey;

/**
 * The player's stored scores.
 */
public interface ScoreStore {
    long get(ScoreKey key);

    void set(ScoreKey key, long value);
}
