package app.score;

/**
 * The scores the game keeps for the player.
 */
public enum ScoreKey {
    AI_SCORE,
    ONLINE_SCORE,
    DAILY_CHALLENGE_SCORE
}
