package app.board;

import com.badlogic.gdx.Gdx;

/**
 * Work on the board stage, chosen by kind: 0 leaves the game (the yes-action of "Exit game?"),
 * 1 ends a pinch: taps and drags reach the board again.
 */
public final class StageRunnable implements Runnable {
    public final BoardStage<?, ?, ?, ?> stage;
    public final int kind;

    public StageRunnable(BoardStage<?, ?, ?, ?> stage, int kind) {
        this.stage = stage;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                Gdx.app.exit();
                break;
            default:
                stage.gestureLocked = false;
                break;
        }
    }
}
