package app.engine;

/**
 * The game module's engine slot for pieces of type T; a new one holds nothing.
 */
public final class Engine<T> {
}
