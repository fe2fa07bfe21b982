package app.screen;

/**
 * The game screen's options.
 */
public final class GameScreen {
    private GameScreen() {
    }

    /** Whether the game screen is shown. */
    public static final class Options {
        public final boolean enabled;

        public Options(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
