package ui.focus;

/**
 * An actor with the ability to receive directional input like from arrow keys, the ones that know
 * how to handle those.
 *
 */
public interface DirectionHandler {
    /**
     * Return true to consume the direction; FocusStage then keeps focus where it is.
     */
    boolean handleDirection(FocusStage.Direction direction);
}
