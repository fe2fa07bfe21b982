/*
 * Base key handler that drops a key from pressedKeys on release. Subclasses add keys on key-down.
 */
package app.menu2;

import app.input.KeyHandler;

import java.util.HashSet;
import java.util.Set;

public abstract class PressedKeys implements KeyHandler {

    public final Set<Integer> pressedKeys = new HashSet<>();

    @Override
    public void onKeyUp(int keycode) {
        pressedKeys.remove(keycode);
    }
}
