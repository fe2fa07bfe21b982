package app.menu;

/**
 * An empty state object; FreshInstanceProvider hands out a new one on every request.
 */
public final class FreshState {
}
