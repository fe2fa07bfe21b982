package leaderboard;

/**
 * One loaded leaderboard entry: the leaderboard it belongs to and the score kept there.
 */
public final class CloudScore {
    public final CategoryInfo category;
    public final long score;

    public CloudScore(CategoryInfo category, long score) {
        this.category = category;
        this.score = score;
    }
}
