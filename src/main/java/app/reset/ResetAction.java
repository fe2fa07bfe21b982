package app.reset;

import app.menu.BoardPanel;

/**
 * kind selects the job and how target is cast. Kind 2 (target a BoardPanel) is the panel's reset
 * button: it opens the reset screen, which the presenter calls the piece-set chooser.
 */
public final class ResetAction implements Runnable {
    public final Object target;
    public final int kind;

    public ResetAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                ((BoardPanel) target).game.showPieceSetChooser();
                break;
        }
    }
}
