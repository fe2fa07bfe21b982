package app.board;

/**
 * Runs once the running game was saved: kind 1 brings the board back.
 */
public final class SaveLoadCallback implements Runnable {
    public final BoardStage<?, ?, ?, ?> stage;
    public final int kind;

    public SaveLoadCallback(BoardStage<?, ?, ?, ?> stage, int kind) {
        this.stage = stage;
        this.kind = kind;
    }

    @Override
    public void run() {
        stage.resumeGame();
    }
}
