package app.events2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.event.AppEvent;
import app.event.ErrorEvent;
import app.event.EventListener;
import app.event.EventType;
import app.event.ExecutorEventListener;
import app.event.Subscription;
import app.logging.LoggerFactory;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class OperationRunnerTest {

  @Test
  public void failedOperationReachesTheBusAsAnErrorEventAndSucceededOneDoesNot() {
    EventListener<AppEvent> bus = new ExecutorEventListener<>(Runnable::run);
    List<AppEvent> posted = new ArrayList<>();
    // Records every event the runner posts.
    bus.subscribe(new Subscription<>(e -> true, posted::add));
    // Failures travel from the runner through the adapter onto the bus.
    OperationRunner runner = new OperationRunner(new LoggerFactory(), new ExceptionEventAdapter(bus));
    IllegalStateException failure = new IllegalStateException("not signed in");

    runner.runSafely("showLeaderboard", () -> {});
    // runSafely catches the thrown exception; if it escaped, the test would stop here.
    runner.runSafely("submitScore", () -> {
      throw failure;
    });

    // Only the failed operation posts an event, and the event carries that operation's tag and the
    // same exception instance.
    assertEquals(1, posted.size());
    ErrorEvent error = (ErrorEvent) posted.get(0);
    assertEquals("submitScore", error.tag);
    assertSame(failure, error.exception);
    assertEquals(EventType.GAME_EXCEPTION, error.getType());
  }
}
