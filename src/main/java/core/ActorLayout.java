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
}
