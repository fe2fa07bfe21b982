package app.hint;

/**
 * The hint panel's options.
 */
public final class HintPanel {
    private HintPanel() {
    }

    /** Whether hints are shown. */
    public static final class Options {
        public final boolean enabled;

        public Options(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
