/*
 * Exercises ExecutorEventListener with an inline executor, so every post reaches its handlers
 * before it returns. Subscriptions pair a TypeFilter or predicate with a handler, and the tests
 * check delivery order, lifecycle filtering, sticky events kept for later subscribers, and
 * handlers added through addListener.
 */
package app.event;

import static org.junit.Assert.assertEquals;

import app.launcher.TypeFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class EventBusTest {

  /**
   * The subscribe helper's handlers append their names here in delivery order.
   */
  private final List<String> received = new ArrayList<>();
  private final EventListener<Object> bus = new ExecutorEventListener<>(Runnable::run);

  private void subscribe(TypeFilter filter, String name) {
    bus.subscribe(new Subscription<>(filter, () -> received.add(name)));
  }

  @Test
  public void postedEventReachesTheSubscribersWhoseFilterTakesItInOrder() {
    subscribe(TypeFilter.REMOVE_ADS_PURCHASED, "reward");
    subscribe(TypeFilter.RESUME, "resume");
    subscribe(TypeFilter.REMOVE_ADS_PURCHASED, "banner");

    bus.post(new RemoveAdsPurchasedEvent());

    // The resume subscriber is skipped; the other two receive the event in the order they
    // subscribed.
    assertEquals(Arrays.asList("reward", "banner"), received);
  }

  @Test
  public void lifecycleFiltersTakeOnlyTheirLifecycleValues() {
    subscribe(TypeFilter.STARTED, "wallet");
    List<Lifecycle> sound = new ArrayList<>();
    bus.subscribe(new Subscription<>(TypeFilter.LIFECYCLE, event -> sound.add((Lifecycle) event)));

    bus.post(Lifecycle.ALL_MODULES_INITIALISED);
    bus.post(Lifecycle.DESTROYING_ALL_MODULES);
    bus.post(new ResumeEvent());

    // The STARTED filter takes exactly one of the three posts, and the ResumeEvent reaches neither
    // subscriber.
    assertEquals(Arrays.asList("wallet"), received);
    assertEquals(
        Arrays.asList(Lifecycle.ALL_MODULES_INITIALISED, Lifecycle.DESTROYING_ALL_MODULES), sound);
  }

  @Test
  public void stickyEventReachesLaterSubscribersAndOnlyTheLatestIsKept() {
    bus.postSticky(new AppEventCodeD(4));
    // The second sticky post replaces the first, so a subscriber added afterwards receives only
    // this later event.
    bus.postSticky(new AppEventCodeD(1));
    List<EventType> types = new ArrayList<>();
    bus.subscribe(new Subscription<>(e -> true, e -> types.add(((AppEvent) e).getType())));

    assertEquals(Arrays.asList(EventType.GAME_LOADED_FAILURE), types);
  }

  @Test
  public void handlerAddedAsListenerGetsTheAppEventsOnly() {
    List<Event> handled = new ArrayList<>();
    bus.addListener(new EventHandler() {
      @Override
      public void handle(Event event) {
        handled.add(event);
      }
    });
    Event first = new StartEvent();
    Event second = new UiClickEvent();

    bus.post(first);
    bus.post(second);

    // The handlers read each event as an AppEvent: a plain Event (StartEvent) is not theirs.
    assertEquals(Arrays.asList(second), handled);
  }
}
