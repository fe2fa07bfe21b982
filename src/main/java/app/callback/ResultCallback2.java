package app.callback;

/**
 * Receives the result of an operation that finishes later.
 */
public interface ResultCallback2<T> {
    void accept(T value);
}
