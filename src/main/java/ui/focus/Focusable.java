package ui.focus;

/**
 * An actor that takes keyboard, D-pad and controller focus on a FocusStage. Untouchable actors
 * still qualify for focus when they implement this. The select key calls onPress and onRelease
 * instead of sending a synthetic touch.
 */
public interface Focusable {
    /**
     * Return true to consume the select key press.
     */
    boolean onPress();

    /**
     * Return true to consume the select key release.
     */
    boolean onRelease();

    /**
     * Neighbours preferred over the nearest actor in each direction, and the default-focus flag.
     * Null means no links.
     */
    default FocusLinks getFocusLinks() {
        return null;
    }

    default void onFocus() {
    }

    default void onBlur() {
    }
}
