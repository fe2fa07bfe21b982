package app.random;

import java.util.Random;

/**
 * Random draws for things that happen only some of the time.
 */
public final class RandomChance {
  private static final Random random = new Random();

  private RandomChance() {
  }

  /** True with the given chance in percent: never for 0 or less, always for 100 or more. */
  public static boolean percent(int percent) {
    return random.nextInt(100) < percent;
  }
}
