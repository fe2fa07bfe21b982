package media;

/**
 * Module object for the media bindings. Holds no state.
 */
public class MediaModule {
}
