package history;

import app.callback.ResultCallback2;
import app.prompt.PromptPresenter;

/**
 * The menu entry that opens the load screen.
 */
public enum LoadAction implements ResultCallback2<PromptPresenter> {
    INSTANCE;

    @Override
    public void accept(PromptPresenter presenter) {
        presenter.showLoadGame();
    }
}
