package leaderboard;

import java.util.Map;

/**
 * The scores loaded from the game service, one entry per category.
 */
public final class CloudState {
    public final Map<Category, CloudScore> scores;

    public CloudState(Map<Category, CloudScore> scores) {
        this.scores = scores;
    }
}
