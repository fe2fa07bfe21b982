package app.event;

/**
 * The application's event bus (one instance is shared across the program). Subscribers say with a
 * filter which events they take; each posted event reaches, in subscription order, every
 * subscriber whose filter takes it. subscribe/register and post/dispatch/publish/emit/onEvent are
 * the same calls under the names the callers use.
 */
public interface EventListener<E> {

  void subscribe(Subscription<? super E> subscription);

  void post(E event);

  /**
   * Posts the event and keeps it, so a subscription made later still receives it.
   */
  void postSticky(E event);

  /**
   * Receives every event posted from now on.
   */
  void addListener(EventHandler handler);

  default void register(Subscription<? super E> subscription) {
    subscribe(subscription);
  }

  default void dispatch(E event) {
    post(event);
  }

  default void publish(E event) {
    post(event);
  }

  default void emit(E event) {
    post(event);
  }

  default void onEvent(E event) {
    post(event);
  }
}
