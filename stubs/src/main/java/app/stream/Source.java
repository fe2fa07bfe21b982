// Stand-in for an RxJava 2 type (Maybe: a computation giving one value, no value, or an error),
// under the name app/campaign's in-app-messaging internals use. Plain and synchronous: value()
// runs the chain each time it is called; null stands for "no value", an error is thrown.
package app.stream;

import app.sources.JustSource;

import java.util.Objects;

public abstract class Source<T> implements tc.k_2<T> {

  // Runs the chain: the value, or null when there is none. Errors are thrown.
  public abstract T value();

  public static <T> Source<T> just(T item) {
    return new JustSource<>(item);
  }

  // Falls back to other when this gives no value.
  public Source<T> orElse(final Source<? extends T> other) {
    Objects.requireNonNull(other, "other is null");
    final Source<T> self = this;
    return new Source<T>() {
      @Override
      public T value() {
        T item = self.value();
        return item != null ? item : other.value();
      }
    };
  }

  // Runs action with the value, when there is one, and passes the value on.
  public Source<T> andThen(final yc.b_2<? super T> action) {
    Objects.requireNonNull(action, "onSuccess is null");
    final Source<T> self = this;
    return new Source<T>() {
      @Override
      public T value() {
        T item = self.value();
        if (item != null) {
          action.accept(item);
        }
        return item;
      }
    };
  }

  // Runs handler with an error of the chain and passes the error on.
  public Source<T> handleError(final yc.b_2<? super Throwable> handler) {
    Objects.requireNonNull(handler, "onError is null");
    final Source<T> self = this;
    return new Source<T>() {
      @Override
      public T value() {
        try {
          return self.value();
        } catch (RuntimeException e) {
          handler.accept(e);
          throw e;
        }
      }
    };
  }

  // Continues with fallback when the chain fails.
  public Source<T> withFallback(final Source<? extends T> fallback) {
    Objects.requireNonNull(fallback, "next is null");
    final Source<T> self = this;
    return new Source<T>() {
      @Override
      public T value() {
        try {
          return self.value();
        } catch (RuntimeException e) {
          return fallback.value();
        }
      }
    };
  }
}
