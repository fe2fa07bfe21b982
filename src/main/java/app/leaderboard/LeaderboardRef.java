package app.leaderboard;

/**
 * Names one leaderboard on the game service by its id.
 */
public class LeaderboardRef {
    public final String id;

    public LeaderboardRef(String id) {
        this.id = id;
    }
}
