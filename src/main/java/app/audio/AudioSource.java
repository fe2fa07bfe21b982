package app.audio;

/**
 * Where sounds come from; bound by type only.
 */
public interface AudioSource {
}
