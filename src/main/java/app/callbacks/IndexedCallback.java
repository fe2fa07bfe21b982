package app.callbacks;

import app.board.BoardStage;

/**
 * A callback chosen by index: 2 is the "Maybe later" answer of the undo reward prompt (the
 * dialog closes, the undo is not given); 10 runs on a store change (a purchase) and redraws the
 * board stage, whose target it is.
 */
public final class IndexedCallback implements Runnable {
    public final Object target;
    public final int index;

    public IndexedCallback(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void run() {
        if (index == 10) {
            ((BoardStage<?, ?, ?, ?>) target).refreshView();
        }
    }
}
