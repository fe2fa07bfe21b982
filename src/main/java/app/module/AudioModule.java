package app.module;

/**
 * Module object for the audio and display-option bindings. Holds no state.
 */
public class AudioModule {
}
