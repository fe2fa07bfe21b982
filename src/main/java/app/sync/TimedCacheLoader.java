/*
 * Keeps a CounterTable read from proto storage in memory and creates or checks time-stamped
 * Counter entries against the injected clock. source starts empty and is filled by the first
 * successful load.
 */
package app.sync;

import app.limits.LimitRule;
import app.time.Clock;

import async.Deferred;
import async.internal.EmptyDeferred;

import proto.MessageBase;

public class TimedCacheLoader {

  public static final CounterTable DEFAULT_ITEM = CounterTable.getDefaultInstance();
  /**
   * The only state carried between calls; load both reads and replaces it.
   */
  public Deferred<CounterTable> source = (Deferred<CounterTable>) (Deferred) EmptyDeferred.INSTANCE;

  public final ProtoStorage store;
  public final Clock clock;

  public TimedCacheLoader(ProtoStorage store, Clock clock) {
    this.store = store;
    this.clock = clock;
  }

  // Serves the cached table, falling back to storage; a failed read clears the cache.
  public final Deferred<CounterTable> load() {
    return source.orElse(store
        .read(CounterTable.parser())
        .onSuccess(table -> source = Deferred.just(table))
    ).onError(error -> source = (Deferred<CounterTable>) (Deferred) EmptyDeferred.INSTANCE);
  }

  public final boolean isExpired(Counter entry, LimitRule ttl) {
    // Expired only when strictly more than the time to live has passed: start 1000 and ttl 500
    // expire at now 1501 but not at 1500.
    return clock.now() - entry.getStartTime() > ttl.timeToLive();
  }

  public final Counter createEntry() {
    MessageBase.Builder builder = Counter.newBuilder();
    // ensureMutable precedes each direct write to builder.instance; the entry starts with count 0
    // and the current clock time.
    builder.ensureMutable();
    Counter.setCount((Counter) builder.instance, 0L);
    long now = clock.now();
    builder.ensureMutable();
    Counter.setStartTime((Counter) builder.instance, now);
    return (Counter) builder.build();
  }
}
