package app.menu;

import app.launcher.PlayerMode;

public final class StoreCommand implements Runnable {
    public final int kind;
    public final MainMenuScreen screen;

    public StoreCommand(MainMenuScreen screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public void run() {
        // Kind 0 opens the new-game settings screen for the player mode. Kind 1 runs the action
        // flag's action. Any other kind restores purchases.
        switch (kind) {
            case 0:
                if (screen.playerCount == PlayerMode.ONE_PLAYER) {
                    screen.presenter.showOnePlayer();
                } else screen.presenter.startTwoPlayer();
                return;
            case 1: {
                // Only the action is null-checked, so actionFlag itself must be set.
                Runnable callback = screen.actionFlag.action;
                if (callback != null) {
                    callback.run();
                }
                return;
            }
            default:
                // Catching Throwable means even Errors from the restore do not propagate.
                try {
                    screen.purchaseManager.purchaseRestore();
                } catch (Throwable e) {
                    e.getMessage();
                }
                return;
        }
    }
}
