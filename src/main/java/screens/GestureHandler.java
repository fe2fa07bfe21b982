package screens;

/**
 * Gestures on a screen. Held by the game context; nothing calls it yet.
 */
public interface GestureHandler {
}
