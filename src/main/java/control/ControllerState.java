package control;

import app.di.GameController;
import app.menu.Labeled;

/**
 * What the board-set chooser reports to: the game controller, and the board set last chosen
 * (null until one is).
 */
public final class ControllerState implements state.ControllerState {
    public final GameController controller;
    public final Object first;
    public final Object second;
    public final boolean enabled;
    public Labeled selected;

    public ControllerState(GameController controller, Object first, Object second, boolean enabled) {
        this.controller = controller;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
    }

    @Override
    public void select(Labeled boardSet) {
        selected = boardSet;
    }
}
