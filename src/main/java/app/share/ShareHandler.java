package app.share;

/**
 * The share handler the screens are given (its members are not called in this program).
 */
public interface ShareHandler {
}
