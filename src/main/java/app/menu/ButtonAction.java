/*
 * Runnable that maps a fixed action code to one PromptPresenter call when run. Codes 0 to 4 each
 * pick a call, with 3 and 4 both going back.
 */
package app.menu;

import app.prompt.PromptPresenter;

public final class ButtonAction implements Runnable {
    public final int actionId;
    public final PromptPresenter target;

    public ButtonAction(PromptPresenter target, int actionId) {this.actionId = actionId;
        this.target = target;
    }

@Override
    public final void run() {
        switch (actionId) {
            case 0 -> target.dismiss();
            case 1 -> target.showNext();
            case 2 -> target.showNewGame();
            case 3 -> target.goBack();
            case 4 -> target.goBack();
            // Any code outside 0 to 4 dismisses. For example, the 5 passed by SectionLayouts ends
            // up here.
            default -> target.dismiss();
        }
    }
}
