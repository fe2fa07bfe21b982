/*
 * Runnable that maps a fixed actionId to one PromptPresenter call each time it runs. Ids 0, 1 and
 * 3 open the main menu, 2 opens help, 4 opens about and 5 opens the board-set chooser. Every other
 * id, negative ones included, falls to the default and opens the piece-set chooser.
 */
package app.menu;

import app.prompt.PromptPresenter;

public final class ButtonAction2 implements Runnable {
    public final int actionId;
	public final PromptPresenter controller;

	public ButtonAction2(PromptPresenter controller, int actionId) {
        this.actionId = actionId;
		this.controller = controller;
	}

	@Override
    public final void run() {
        switch (actionId) {
            case 0:
                controller.showMainMenu();
                return;
            case 1:
                controller.showMainMenu();
                return;
            case 2:
                controller.showHelp();
                return;
            case 3:
                controller.showMainMenu();
                return;
            case 4:
                controller.showAbout();
                return;
            case 5:
                controller.showBoardSetChooser();
                return;
            default:
                controller.showPieceSetChooser();
                return;
        }
    }
}
