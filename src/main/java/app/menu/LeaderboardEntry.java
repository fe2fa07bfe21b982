package app.menu;

/**
 * One row of the in-app leaderboard table: rank, score, player name, the score as shown, and the
 * player's id.
 */
public final class LeaderboardEntry {
    public final int rank;
    public final int score;
    public final String name;
    public final String formattedScore;
    public final String playerId;

    public LeaderboardEntry(int rank, int score, String name, String formattedScore, String playerId) {
        this.rank = rank;
        this.score = score;
        this.name = name;
        this.formattedScore = formattedScore;
        this.playerId = playerId;
    }
}
