// Stand-in for an in-app-messaging internal (the stored rate limits: counters by limiter key) used
// by app/sync's TimedCacheLoader.
package app.sync;

import app.proto.LiteMessage;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import proto.MessageBase;

public final class CounterTable extends MessageBase implements Serializable {
  private static final CounterTable DEFAULT_INSTANCE = new CounterTable();

  public final Map<String, Counter> limits = new LinkedHashMap<>();

  public static CounterTable getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoStorage.Parser<CounterTable> parser() {
    return new ProtoStorage.Parser<>(CounterTable.class);
  }

  @Override
  protected LiteMessage newMutableInstance() {
    return new CounterTable();
  }

  @Override
  protected void mergeFrom(LiteMessage other) {
    limits.putAll(((CounterTable) other).limits);
  }
}
