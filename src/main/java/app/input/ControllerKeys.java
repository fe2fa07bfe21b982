/*
 * Maps a controller button code to a libGDX key code through the controller's ControllerMapping.
 * The board's key handling then treats controller buttons like keys. It compares the code against
 * each mapping field in turn and returns the matching key constant. With no controller, no mapping
 * or no match, the code comes back unchanged.
 */
package app.input;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.controllers.Controller;
import com.badlogic.gdx.controllers.ControllerMapping;

/**
 * Turns a game controller's button code into the key code the board's key handling knows
 * (Input.Keys.BUTTON_A, DPAD_UP, ...). A button the controller's mapping does not name is passed
 * on as it is.
 */
public final class ControllerKeys {
    private ControllerKeys() {
    }

    public static int toKeycode(Controller controller, int buttonCode) {
        // A null controller is checked first, so the mapping is never read from null.
        ControllerMapping m = controller == null ? null : controller.getMapping();
        // Without a mapping, every code passes through as given.
        if (m == null) {
            return buttonCode;
        }
        // The checks run in a fixed order and the first match wins. If two mapping fields hold the
        // same code, the earlier one decides, so buttonA is preferred over buttonStart.
        if (buttonCode == m.buttonA) {
            return Input.Keys.BUTTON_A;
        } else if (buttonCode == m.buttonB) {
            return Input.Keys.BUTTON_B;
        } else if (buttonCode == m.buttonX) {
            return Input.Keys.BUTTON_X;
        } else if (buttonCode == m.buttonY) {
            return Input.Keys.BUTTON_Y;
        } else if (buttonCode == m.buttonBack) {
            return Input.Keys.BUTTON_SELECT;
        } else if (buttonCode == m.buttonStart) {
            return Input.Keys.BUTTON_START;
        } else if (buttonCode == m.buttonL1) {
            return Input.Keys.BUTTON_L1;
        } else if (buttonCode == m.buttonR1) {
            return Input.Keys.BUTTON_R1;
        } else if (buttonCode == m.buttonL2) {
            return Input.Keys.BUTTON_L2;
        } else if (buttonCode == m.buttonR2) {
            return Input.Keys.BUTTON_R2;
        } else if (buttonCode == m.buttonDpadUp) {
            return Input.Keys.DPAD_UP;
        } else if (buttonCode == m.buttonDpadDown) {
            return Input.Keys.DPAD_DOWN;
        } else if (buttonCode == m.buttonDpadLeft) {
            return Input.Keys.DPAD_LEFT;
        } else if (buttonCode == m.buttonDpadRight) {
            return Input.Keys.DPAD_RIGHT;
        }
        // A code none of the fields name is returned as it is, so the key handling sees the raw
        // button code.
        return buttonCode;
    }
}
