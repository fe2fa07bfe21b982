package flags;

/**
 * Feature flags of the game module.
 */
public final class Flags {
    private Flags() {
    }

    /** One feature flag. */
    public static final class Flag {
        public final boolean enabled;

        public Flag(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
