// Stand-in for an in-app-messaging internal (a rate limit: key, count allowed, time to live) used by
// app/sync's TimedCacheLoader.
package app.limits;

public class LimitRule {
  public final String key;
  public final long limit;
  public final long timeToLive;

  public LimitRule(String key, long limit, long timeToLive) {
    this.key = key;
    this.limit = limit;
    this.timeToLive = timeToLive;
  }

  public long timeToLive() {
    return timeToLive;
  }
}
