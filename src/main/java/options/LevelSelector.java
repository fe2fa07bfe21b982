package options;

/**
 * Chooses the AI level for a new game; bound by type only.
 */
public interface LevelSelector {
}
