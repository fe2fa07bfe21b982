package app.di;

/**
 * The game module as the views built from it see it.
 */
public interface ResourceSource {
}
