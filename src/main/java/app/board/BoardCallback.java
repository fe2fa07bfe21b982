/*
 * Declares a readiness check and an action that takes any BoardStage.
 */
package app.board;

public interface BoardCallback
{
    boolean isReady();

    void apply(BoardStage<?, ?, ?, ?> boardStage);
}
