// Stand-in for an in-app-messaging lambda class used by app/campaign's ImpressionHandler and
// RequestDispatcher. Kind 3 (impression store, message): with the installation id, logs the click
// on the message; kind 4 (rate limiter, limit): the counter stored for the limit, or a new one.
package app.core;

import app.display.Limit;
import app.display.Message;
import app.sync.Counter;
import app.sync.CounterTable;
import app.sync.ImpressionStore;
import app.sync.TimedCacheLoader;

public final class ReviewCompleteListener implements yc.b_2<Object>, yc.c_2<Object, Object> {
  public final Object first;
  public final Object second;
  public final int kind;

  public ReviewCompleteListener(Object first, Object second, int kind) {
    this.first = first;
    this.second = second;
    this.kind = kind;
  }

  @Override
  public void accept(Object installationId) {
    ((ImpressionStore) first).logClick((Message) second, (String) installationId);
  }

  @Override
  public Object apply(Object table) {
    TimedCacheLoader loader = (TimedCacheLoader) first;
    Counter counter = ((CounterTable) table).limits.get(((Limit) second).key);
    return counter != null ? counter : loader.createEntry();
  }
}
