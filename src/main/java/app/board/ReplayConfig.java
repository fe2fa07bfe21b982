package app.board;

/**
 * Whether the replay (tutorial) screen is offered.
 */
public final class ReplayConfig {
    public final boolean enabled;

    public ReplayConfig(boolean enabled) {
        this.enabled = enabled;
    }
}
