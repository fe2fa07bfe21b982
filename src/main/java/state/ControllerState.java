package state;

import app.menu.Labeled;

/**
 * Takes the board set chosen in the board-set chooser (the board draws its grid from it).
 */
public interface ControllerState {
    void select(Labeled boardSet);
}
