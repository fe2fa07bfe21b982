/*
 * Contract for delivering events of type E to added listeners.
 */
package app.event;

public interface EventDispatcher<E extends Event> {

  void fire(E event);

  void queue(E event);

  void addListener(EventListener<E> listener);

  void post(E event);
}
