package play;

/**
 * The play screen's options.
 */
public final class PlayScreen {
    private PlayScreen() {
    }

    /** Whether the play screen is shown. */
    public static final class Options {
        public final boolean enabled;

        public Options(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
