package audio;

/**
 * The game's audio setting; bound by type only.
 */
public interface AudioSetting {
}
