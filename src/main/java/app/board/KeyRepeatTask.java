package app.board;

/**
 * Runs a moment after a key went down: while it is still held and not yet used as a long press,
 * the key is handled again, so a held key repeats (and turns into a long select once held long
 * enough).
 */
public final class KeyRepeatTask implements Runnable {
    public final BoardStage<?, ?, ?, ?> stage;
    public final int keycode;
    public final boolean keyDown;

    public KeyRepeatTask(BoardStage<?, ?, ?, ?> stage, int keycode, boolean keyDown) {
        this.stage = stage;
        this.keycode = keycode;
        this.keyDown = keyDown;
    }

    @Override
    public void run() {
        if (stage.keyPressed && !stage.keyHandled) {
            stage.handleKeyEvent(keycode, keyDown);
        }
    }
}
