package audio;

/**
 * Plays the game's sounds on the platform; bound by type only.
 */
public interface AudioBackend {
}
