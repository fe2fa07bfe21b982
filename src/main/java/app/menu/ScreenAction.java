package app.menu;

import app.platform.Platform;

public final class ScreenAction implements Runnable {
    public final int kind;
    public final MainMenuScreen screen;

    public ScreenAction(MainMenuScreen screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public void run() {
        // Kind 0 starts a quick match on HTML and opens the game services' online screen
        // elsewhere. Kind 1 opens leaderboards. Any other value (the text-43 mode button, 43 being
        // the coin shop's title) opens the coin shop.
        switch (kind) {
            case 0:
                if (screen.platform == Platform.HTML) screen.gameService.startQuickMatch();
                else screen.gameService.showOnlineScreen();
                return;
            case 1:
                screen.gameService.showLeaderboards();
                return;
            default:
                screen.presenter.showStore();
                return;
        }
    }
}
