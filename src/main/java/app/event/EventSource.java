package app.event;

/**
 * Something observers can be attached to; the bus is one.
 */
public interface EventSource {

  void addObserver(EventObserver observer);
}
