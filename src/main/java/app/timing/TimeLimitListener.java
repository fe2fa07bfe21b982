package app.timing;

/**
 * Held by {@link TwoPlayerTimeControl}.
 */
public interface TimeLimitListener {
}
