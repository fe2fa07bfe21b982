package app.board.view;

import com.badlogic.gdx.scenes.scene2d.Action;

/**
 * Waits for the board: kind 1 waits until the board has no animation running (the flashes of the
 * new stones are over).
 */
public final class BoardTask {
    public final BoardGroup<?> board;
    public final int kind;

    public BoardTask(BoardGroup<?> board, int kind) {
        this.board = board;
        this.kind = kind;
    }

    public void whenDone(Runnable task) {
        if (!busy()) {
            task.run();
            return;
        }
        board.addAction(new Action() {
            @Override
            public boolean act(float delta) {
                if (busy()) {
                    return false;
                }
                task.run();
                return true;
            }
        });
    }

    private boolean busy() {
        return kind == 1 && board.flashing > 0;
    }
}
