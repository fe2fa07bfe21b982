package history;

import app.callback.ResultCallback2;
import app.prompt.PromptPresenter;

/**
 * The menu entry that takes back the last move.
 */
public enum UndoAction implements ResultCallback2<PromptPresenter> {
    INSTANCE;

    @Override
    public void accept(PromptPresenter presenter) {
        presenter.onUndo();
    }
}
