package app.board;

/**
 * Runs a moment after a pan ends: taps, long presses, flings and drags reach the board again.
 */
public final class PanStopTask implements Runnable {
    public final BoardStage<?, ?, ?, ?> stage;
    public final int kind;

    public PanStopTask(BoardStage<?, ?, ?, ?> stage, int kind) {
        this.stage = stage;
        this.kind = kind;
    }

    @Override
    public void run() {
        stage.gestureLocked = false;
    }
}
