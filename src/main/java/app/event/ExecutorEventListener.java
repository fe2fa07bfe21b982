package app.event;

import app.util.Filter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/**
 * The bus: each posted event is handed to the executor, which delivers it to the subscriptions in
 * the order they were made, skipping those whose filter does not take it.
 */
public class ExecutorEventListener<E> implements GameEventSink<E>, EventSource {

  public final Executor executor;
  public final List<Subscription<? super E>> subscriptions = new CopyOnWriteArrayList<>();
  public final List<E> stickyEvents = new ArrayList<>();

  public ExecutorEventListener(Executor executor) {
    this.executor = executor;
  }

  @Override
  public void subscribe(Subscription<? super E> subscription) {
    subscriptions.add(subscription);
    List<E> kept;
    synchronized (stickyEvents) {
      kept = new ArrayList<>(stickyEvents);
    }
    for (E event : kept) {
      executor.execute(() -> deliver(subscription, event));
    }
  }

  @Override
  public void post(E event) {
    executor.execute(() -> {
      for (Subscription<? super E> subscription : subscriptions) {
        deliver(subscription, event);
      }
    });
  }

  @Override
  public void postSticky(E event) {
    synchronized (stickyEvents) {
      // Only the latest event of a class is kept.
      stickyEvents.removeIf(kept -> kept.getClass() == event.getClass());
      stickyEvents.add(event);
    }
    post(event);
  }

  @Override
  public void addListener(EventHandler handler) {
    subscribe(new Subscription<E>(event -> event instanceof AppEvent, event -> handler.onEvent((Event) event)));
  }

  @Override
  public void addObserver(EventObserver observer) {
    addListener(observer);
  }

  @SuppressWarnings("unchecked")
  private static void deliver(Subscription<?> subscription, Object event) {
    if (subscription.accepts(event)) {
      ((Subscription<Object>) subscription).deliver(event);
    }
  }

  private static final Filter ANY = event -> true;
}
