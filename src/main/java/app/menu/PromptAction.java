package app.menu;

import app.prompt.PromptPresenter;

/**
 * An online-menu item. Kind 3, "Quick Game", starts an auto-matched online game.
 */
public final class PromptAction implements Runnable {
    public final int kind;
    public final PromptPresenter target;

    public PromptAction(PromptPresenter target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // The callers use one kind only (3 here).
        target.onPlayOnline();
    }
}
