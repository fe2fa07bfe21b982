package app.event;

import app.util.Filter;
import java.util.function.Consumer;

/**
 * A subscriber on an {@link EventListener} bus: the filter picks the events, the handler runs for
 * each one taken (a Runnable ignores the event itself).
 */
public class Subscription<T> {

  public final Filter filter;
  public final Consumer<T> handler;

  public Subscription(Filter filter, Runnable action) {
    this(filter, event -> action.run());
  }

  public Subscription(Filter filter, Consumer<T> handler) {
    this.filter = filter;
    this.handler = handler;
  }

  public boolean accepts(Object event) {
    return filter.apply(event);
  }

  public void deliver(T event) {
    handler.accept(event);
  }
}
