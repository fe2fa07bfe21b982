package app.reset;

import app.launcher.MenuActionTask;
import app.menu.BoardPanel;
import app.prompt.PromptPresenter;
import app.registry.ListenerRegistry;
import app.settings.SettingsHolder;

/**
 * kind selects the job and how target is cast. Kind 2 (target a BoardPanel) is the panel's "10"
 * button, a fresh game like the one on the board: the settings screen of that game's type.
 */
public final class ResetAction implements Runnable {
    public final Object target;
    public final int kind;

    public ResetAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2: {
                BoardPanel panel = (BoardPanel) target;
                ListenerRegistry<PromptPresenter> presenter = new ListenerRegistry<>();
                presenter.set(panel.game);
                new MenuActionTask((SettingsHolder) panel.game, panel.store, presenter, 2).run();
                break;
            }
        }
    }
}
