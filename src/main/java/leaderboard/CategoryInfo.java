package leaderboard;

import app.leaderboard.LeaderboardRef;

/**
 * Configuration of one leaderboard: its id on the game service, how a score is shown (1 as a
 * number, 2 as a time in milliseconds) and its sort order (1 when a bigger score is better, 2 when
 * a smaller one is).
 */
public final class CategoryInfo extends LeaderboardRef {
    public final int displayFormat;
    public final int sortOrder;

    public CategoryInfo(String id, int displayFormat, int sortOrder) {
        super(id);
        this.displayFormat = displayFormat;
        this.sortOrder = sortOrder;
    }

    @Override
    public String toString() {
        return id;
    }
}
