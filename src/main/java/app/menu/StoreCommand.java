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
        // Kind 0 branches on player mode. Kind 1 runs the pending option's action. Any other kind
        // restores purchases.
        switch (kind) {
            case 0:
                if (screen.playerCount == PlayerMode.ONE_PLAYER) {
                    screen.gameService.isEnabled();
                } else screen.gameService.startMultiplayer();
                return;
            case 1: {
                // Only the action is null-checked, so pendingOption itself must be set.
                Runnable callback = screen.pendingOption.action;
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
