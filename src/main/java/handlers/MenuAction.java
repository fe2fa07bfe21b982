package handlers;

import app.menu.LeaderboardMenu;

/**
 * Leaderboard-screen buttons, by kind. Kind 8, refresh, asks the game service for the
 * leaderboards again.
 */
public final class MenuAction implements Runnable {
    public final Object target;
    public final int kind;

    public MenuAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 8:
                ((LeaderboardMenu) target).gameService.showLeaderboards();
                return;
        }
    }
}
