// Stand-in for an RxJava 2 type (Maybe), under the name app/sync's TimedCacheLoader uses. It is the
// same thing as app.stream.Source, so it extends it; each operator keeps the Deferred type.
package async;

import app.stream.Source;

import java.util.Objects;

public abstract class Deferred<T> extends Source<T> {

  public static <T> Deferred<T> just(final T item) {
    Objects.requireNonNull(item, "item is null");
    return new Deferred<T>() {
      @Override
      public T value() {
        return item;
      }
    };
  }

  // Wraps any source as a Deferred.
  public static <T> Deferred<T> from(final Source<T> source) {
    if (source instanceof Deferred) {
      return (Deferred<T>) source;
    }
    return new Deferred<T>() {
      @Override
      public T value() {
        return source.value();
      }
    };
  }

  @Override
  public Deferred<T> orElse(Source<? extends T> other) {
    return from(super.orElse(other));
  }

  public Deferred<T> onSuccess(yc.b_2<? super T> action) {
    return from(andThen(action));
  }

  public Deferred<T> onError(yc.b_2<? super Throwable> handler) {
    return from(handleError(handler));
  }
}
