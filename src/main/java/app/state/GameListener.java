package app.state;

/**
 * Gives the current value of a part of the running game.
 */
public interface GameListener<T> {
    T get();
}
