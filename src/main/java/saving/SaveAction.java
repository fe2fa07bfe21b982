package saving;

import app.callback.ResultCallback2;
import app.prompt.PromptPresenter;

/**
 * The menu entry that opens the save screen.
 */
public enum SaveAction implements ResultCallback2<PromptPresenter> {
    INSTANCE;

    @Override
    public void accept(PromptPresenter presenter) {
        presenter.showSaveGame();
    }
}
