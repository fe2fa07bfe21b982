package app.state;

/**
 * Held by {@link app.timing.TwoPlayerTimeControl}.
 */
public interface GameState<T> {
}
