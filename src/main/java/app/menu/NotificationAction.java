package app.menu;

import app.prompt.PromptPresenter;

/**
 * The main menu's header button shown off mobile (text 30, as on the more-games page): kind 1
 * opens the more-games page.
 */
public final class NotificationAction implements Runnable {
    public final int kind;
    public final PromptPresenter target;

    public NotificationAction(PromptPresenter target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // The callers use one kind only (1 here).
        target.showMoreApps();
    }
}
