package app.di2;

/**
 * Moves between the app's activities; bound by type only.
 */
public interface ActivityNavigator {
}
