package app.event;

/**
 * Receives every event of a bus it is added to (see {@link EventListener#addListener}). The
 * implementers name the one method differently (handle or onEvent): each overrides one, and the
 * other forwards to it.
 */
public interface EventHandler {

  default void onEvent(Event event) {
    handle(event);
  }

  default void handle(Event event) {
    onEvent(event);
  }
}
