package media;

/**
 * One sound the game plays; bound by type only.
 */
public interface AudioClip {
}
