package app.leaderboard;

import leaderboard.CategoryInfo;

/**
 * The player's best score on one leaderboard, as far as this device knows it. A submitted score is
 * always written to the store, which keeps the best; the one kept here is replaced only by a
 * better one, following the leaderboard's sort order.
 */
public final class LeaderboardScore {
    public final CategoryInfo info;
    public final ScoreStore store;
    private Long best;

    public LeaderboardScore(CategoryInfo info, ScoreStore store) {
        this.info = info;
        this.store = store;
    }

    public void submit(long score) {
        update(score);
        store.writeScore(info.id, score);
    }

    /**
     * The best score known; without one, 0, or 99999999 where a smaller score is better.
     */
    public synchronized long currentScore() {
        if (best == null) {
            return info.sortOrder == 2 ? 99999999 : 0;
        }
        return best;
    }

    /**
     * Asks the store for the score it keeps, which replaces the one here when better.
     */
    public void reload() {
        store.loadScoreAsync(info.id, this::update);
    }

    public synchronized void update(Long score) {
        if (score == null) {
            return;
        }
        boolean better = best == null
                || (info.sortOrder == 2 ? score < best : score > best);
        if (better) {
            best = score;
        }
    }
}
