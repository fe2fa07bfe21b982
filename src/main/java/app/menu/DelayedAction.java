/*
 * Runnable that, when run, calls one PromptPresenter navigation method chosen by the action code
 * given at construction.
 */
package app.menu;

import app.prompt.PromptPresenter;

public final class DelayedAction implements Runnable {
    public final int action;
    public final PromptPresenter target;

    public DelayedAction(PromptPresenter target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {

        switch (action) {
            case 0:
                target.showMenu();
                return;
            case 1:
                target.showLoadGame();
                return;
            case 2:
                target.showNewGame();
                return;
        }
        // Any code other than 0, 1 or 2, such as 3 or -1, falls through to showing the current
        // games.
        target.showCurrentGames();
    }
}
