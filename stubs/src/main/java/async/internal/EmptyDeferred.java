// Stand-in for an RxJava 2 internal (MaybeEmpty) used by app/sync's TimedCacheLoader: a Deferred
// with no value.
package async.internal;

import async.Deferred;

public final class EmptyDeferred extends Deferred<Object> {
  public static final EmptyDeferred INSTANCE = new EmptyDeferred();

  private EmptyDeferred() {
  }

  @Override
  public Object value() {
    return null;
  }
}
