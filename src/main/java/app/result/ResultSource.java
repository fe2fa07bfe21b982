package app.result;

/**
 * Where a game result comes from; a ResultHolder keeps one.
 */
public interface ResultSource {
}
