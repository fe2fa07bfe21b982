package util;

import java.util.List;
import java.util.Random;

/**
 * Picks a random element of a list.
 */
public final class RandomPicker {
  private static final Random RANDOM = new Random();

  private RandomPicker() {
  }

  /** The list must not be empty. */
  public static Object pick(List<?> items) {
    return items.get(RANDOM.nextInt(items.size()));
  }
}
