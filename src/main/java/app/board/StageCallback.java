package app.board;

/**
 * Work on the board stage, chosen by kind: 0 runs on a settings change and redraws the board with
 * the new settings; 1 runs once an extra undo is unlocked (reward or purchase) and takes the move
 * back.
 */
public final class StageCallback implements Runnable {
    public final BoardStage<?, ?, ?, ?> stage;
    public final int kind;

    public StageCallback(BoardStage<?, ?, ?, ?> stage, int kind) {
        this.stage = stage;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            stage.undo();
        } else {
            stage.refreshView();
        }
    }
}
