package app.share;

/**
 * The input router the menu factory is given (its members are not called in this program).
 */
public interface InputRouter {
}
