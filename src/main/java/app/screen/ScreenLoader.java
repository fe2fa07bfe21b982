package app.screen;

/**
 * Loads screens; bound by type only.
 */
public interface ScreenLoader {
}
