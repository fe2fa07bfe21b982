// Stand-in for an in-app-messaging internal (the rate-limit counter message: a count and the time
// its window started) used by app/sync's TimedCacheLoader.
package app.sync;

import app.proto.LiteMessage;

import java.io.Serializable;

import proto.MessageBase;

/**
 * Holds a rate-limit count and the time its window started; merging copies only the other
 * counter's nonzero fields, so a zero never overwrites a value.
 */
public final class Counter extends MessageBase implements Serializable {
  private static final Counter DEFAULT_INSTANCE = new Counter();

  public long count;
  public long startTime;

  public static Counter getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static MessageBase.Builder newBuilder() {
    return new MessageBase.Builder(DEFAULT_INSTANCE);
  }

  public static void setCount(Counter counter, long count) {
    counter.count = count;
  }

  public static void setStartTime(Counter counter, long startTime) {
    counter.startTime = startTime;
  }

  public long getCount() {
    return count;
  }

  public long getStartTime() {
    return startTime;
  }

  @Override
  protected LiteMessage newMutableInstance() {
    return new Counter();
  }

  @Override
  protected void mergeFrom(LiteMessage other) {
    Counter source = (Counter) other;
    if (source.count != 0L) {
      count = source.count;
    }
    if (source.startTime != 0L) {
      startTime = source.startTime;
    }
  }
}
