package play;

/**
 * Which way round the two sides' panels are shown.
 */
public interface Clock {
    /** True when the second side's panel takes the first side's place. */
    boolean isReversed();
}
