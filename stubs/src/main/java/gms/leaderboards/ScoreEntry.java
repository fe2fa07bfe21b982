// Stand-in for Google Play Games' internal leaderboard score entry (not served by any registry here):
// the player's score on one leaderboard.
package gms.leaderboards;

public final class ScoreEntry {
    private final String leaderboardId;
    private final long rawScore;

    public ScoreEntry(String leaderboardId, long rawScore) {
        this.leaderboardId = leaderboardId;
        this.rawScore = rawScore;
    }

    public String getLeaderboardId() {
        return leaderboardId;
    }

    public long getRawScore() {
        return rawScore;
    }
}
