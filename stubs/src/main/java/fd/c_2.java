// Stand-in for an obfuscated RxJava 2 internal (MaybeCreate) used by app/campaign's
// ConfigDispatcher: a Maybe whose value the given callable produces.
package fd;

import java.util.concurrent.Callable;

public final class c_2<T> extends tc.h_2<T> {
  public final Callable<T> onSubscribe;

  public c_2(Callable<T> onSubscribe) {
    this.onSubscribe = onSubscribe;
  }

  @Override
  public T value() {
    try {
      return onSubscribe.call();
    } catch (RuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
}
