package app.board;

/**
 * While active, takes the board's actions (mute, undo) in their place.
 */
public interface ActionBlocker {
    boolean isActive();

    void handle(BoardStage<?, ?, ?, ?> stage);
}
