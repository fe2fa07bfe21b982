package app.util;

/**
 * Wall-clock time.
 */
public final class TimeUtils {

  private TimeUtils() {
  }

  /** Milliseconds since the epoch. */
  public static long now() {
    return System.currentTimeMillis();
  }
}
