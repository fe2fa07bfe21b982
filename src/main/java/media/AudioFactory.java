package media;

/**
 * Makes the game's sound clips.
 */
public interface AudioFactory {
    AudioClip create();
}
