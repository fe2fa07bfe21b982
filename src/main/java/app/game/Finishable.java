package app.game;

/**
 * Something that can tell whether it has ended.
 */
public interface Finishable {
    boolean isFinished();
}
