package views;

/**
 * A view over a game state of type S.
 */
public abstract class BoardStateView<S> {
}
