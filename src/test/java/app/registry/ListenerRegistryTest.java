/*
 * Tests ListenerRegistry<String> in four traces. Posted work waits for the first non-null value,
 * set or run from the field, runs once and is not repeated by later values; work posted after a
 * value exists runs at once with the current value. Registered and added listeners run on each set
 * in order of registration. Registering a value stores it and passes it to listeners.
 */
package app.registry;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class ListenerRegistryTest {

  private final ListenerRegistry<String> registry = new ListenerRegistry<>();
  private final List<String> seen = new ArrayList<>();

  @Test
  public void postedWorkWaitsForTheValueAndRunsOnce() {
    registry.post(value -> seen.add("post " + value));
    // The null set does not release the posted work; "stage" does, and "other stage" does not run
    // it again.
    registry.set(null);
    registry.set("stage");
    registry.set("other stage");
    registry.post(value -> seen.add("late " + value));

    assertEquals(Arrays.asList("post stage", "late other stage"), seen);
  }

  @Test
  public void registeredListenerRunsWithEachValueInOrderOfRegistration() {
    registry.register(value -> seen.add("first " + value));
    registry.set("board");
    registry.add(value -> seen.add("second " + value));
    registry.set("new board");

    assertEquals(
        Arrays.asList("first board", "second board", "first new board", "second new board"), seen);
  }

  @Test
  public void runHandsAValueWrittenIntoTheFieldToWorkPostedBeforeOnce() {
    registry.post(value -> seen.add("post " + value));
    // The first run finds the field still empty, so the posted work keeps waiting.
    registry.run();
    registry.value = "size";
    registry.run();
    registry.run();

    assertEquals(Arrays.asList("post size"), seen);
  }

  @Test
  public void registeringAValueAttachesItRatherThanAddingAListener() {
    registry.register(value -> seen.add("listener " + value));
    registry.register("button");

    assertEquals("button", registry.get());
    assertEquals(Arrays.asList("listener button"), seen);
  }
}
