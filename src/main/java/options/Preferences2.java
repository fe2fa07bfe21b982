package options;

/**
 * The game module's stored preferences; bound by type only.
 */
public interface Preferences2 {
}
