package game.session;

/**
 * Whether wins add to the player's scores.
 */
public final class ScoreConfig {
    public final boolean enabled;

    public ScoreConfig(boolean enabled) {
        this.enabled = enabled;
    }
}
