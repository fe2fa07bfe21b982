package app.callback;

/**
 * Held by {@link app.timing.TwoPlayerTimeControl}.
 */
public interface SideResolver<T> {
}
