package leaderboard;

/**
 * Told when the player's scores have been loaded from the game service.
 */
public interface CloudListener {
    void onCloudScoreLoaded(CloudState state, String myId, long myScore);
}
