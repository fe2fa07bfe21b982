// Stand-in for an in-app-messaging internal (the clock of its rate limiter) used by app/sync's
// TimedCacheLoader: the wall-clock time in milliseconds.
package app.time;

public class Clock {
  public long now() {
    return System.currentTimeMillis();
  }
}
