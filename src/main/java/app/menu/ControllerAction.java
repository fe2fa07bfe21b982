package app.menu;

import app.prompt.PromptPresenter;

/**
 * Maps actionId to a controller call. Id 0 (the leaderboard screen's back button) goes back, 3
 * opens settings, and any id outside 0 to 4 opens the main menu.
 */
public final class ControllerAction implements Runnable {
    public final int actionId;
	public final PromptPresenter controller;

	public ControllerAction(PromptPresenter controller, int actionId) {
        this.actionId = actionId;
		this.controller = controller;
	}

	@Override
    public final void run() {
        switch (actionId) {
            case 0:
                controller.navigateBack();
                return;
            case 1:
                controller.showSaveGame();
                return;
            case 2:
                controller.navigateBack();
                return;
            case 3:
                controller.showSettings();
                return;
            case 4:
                controller.showCurrentGames();
                return;
            default:
                controller.showMainMenu();
                return;
        }
    }
}
