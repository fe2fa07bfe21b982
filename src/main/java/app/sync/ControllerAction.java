package app.sync;

import games.helper.TurnBasedController;

import java.util.ArrayList;

/**
 * kind selects the job and how target is cast. Kind 3 (target a TurnBasedController) plays the
 * quick match again: a new match against one automatch opponent.
 */
public final class ControllerAction implements Runnable {
    public final Object target;
    public final int kind;

    public ControllerAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3: {
                TurnBasedController controller = (TurnBasedController) target;
                controller.reset();
                controller.createMatch(new ArrayList<>(), 1, 1);
                return;
            }
            default:
                throw new IllegalStateException("ControllerAction kind " + kind);
        }
    }
}
