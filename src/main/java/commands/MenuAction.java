package commands;

import app.callback.ResultCallback2;
import app.prompt.PromptPresenter;

/**
 * Menu entries that open a screen of the game: REPLAY the replay of the game, EXTRA the store.
 */
public enum MenuAction implements ResultCallback2<PromptPresenter> {
    REPLAY,
    EXTRA;

    @Override
    public void accept(PromptPresenter presenter) {
        if (this == REPLAY) {
            presenter.showReplay();
        } else {
            presenter.showStore();
        }
    }
}
