package app.focus;

import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Moves keyboard and controller focus over the screen and the board.
 */
public interface FocusNavigator {
    /** Lets the actor take the focus. */
    void addFocusable(Actor actor);

    /** Whether the key chooses the focused actor. */
    boolean isConfirmKey(int keycode);

    /** Takes the mark off the board's selected cell. */
    void clearBoardSelection(String source);
}
