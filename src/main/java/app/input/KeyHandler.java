package app.input;

/**
 * Gets the keys before the board does.
 */
public interface KeyHandler {
    /** @return true when the key was used and nothing else should see it */
    boolean onKeyDown(int keycode);

    void onKeyUp(int keycode);
}
