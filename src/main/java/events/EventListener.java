package events;

import geometry.Bounds;

/**
 * Told when a board's size changes.
 */
public interface EventListener {
    void onEvent(Bounds event);
}
