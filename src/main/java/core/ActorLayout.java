package core;

/**
 * Wall-clock helpers.
 */
public final class ActorLayout {

  private ActorLayout() {
  }

  /** Milliseconds since startMs. */
  public static long elapsedSince(long startMs) {
    return System.currentTimeMillis() - startMs;
  }

  /** A duration in seconds as m:ss, or h:mm:ss from an hour on (90 is "1:30"). */
  public static String formatTime(int seconds) {
    int hours = seconds / 3600;
    int minutes = seconds / 60 % 60;
    int rest = seconds % 60;
    if (hours > 0) {
      return String.format(java.util.Locale.ROOT, "%d:%02d:%02d", hours, minutes, rest);
    }
    return String.format(java.util.Locale.ROOT, "%d:%02d", minutes, rest);
  }
}
