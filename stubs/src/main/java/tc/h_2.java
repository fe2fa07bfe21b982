// Stand-in for an obfuscated RxJava 2 type (Maybe) used by app/campaign's ConfigDispatcher. It is the
// same thing as app.stream.Source (plain, synchronous: value() runs the chain, null is "no value",
// errors are thrown); the obfuscated operator names map onto Source's operators.
package tc;

import app.stream.Source;

import java.util.Objects;
import java.util.concurrent.Callable;

public abstract class h_2<T> extends Source<T> implements k_2<T> {

  // Wraps any source.
  public static <T> h_2<T> from(final k_2<T> source) {
    if (source instanceof h_2) {
      return (h_2<T>) source;
    }
    return new h_2<T>() {
      @Override
      public T value() {
        return source.value();
      }
    };
  }

  static <T> h_2<T> of(final Source<T> source) {
    return new h_2<T>() {
      @Override
      public T value() {
        return source.value();
      }
    };
  }

  // fromCallable: the callable's result; null means no value.
  public static <T> h_2<T> j(final Callable<? extends T> callable) {
    Objects.requireNonNull(callable, "callable is null");
    return new h_2<T>() {
      @Override
      public T value() {
        try {
          return callable.call();
        } catch (RuntimeException e) {
          throw e;
        } catch (Exception e) {
          // RxJava would hand the checked exception itself to the error path; here it is rethrown
          // wrapped in a RuntimeException, so l() receives the wrapper rather than the original.
          throw new RuntimeException(e);
        }
      }
    };
  }

  // empty
  public static <T> h_2<T> f() {
    return new h_2<T>() {
      @Override
      public T value() {
        return null;
      }
    };
  }

  // just
  public static <T> h_2<T> k(final T item) {
    Objects.requireNonNull(item, "item is null");
    return new h_2<T>() {
      @Override
      public T value() {
        return item;
      }
    };
  }

  // switchIfEmpty
  public final h_2<T> n(final k_2<? extends T> other) {
    Objects.requireNonNull(other, "other is null");
    final h_2<T> self = this;
    return new h_2<T>() {
      @Override
      public T value() {
        T item = self.value();
        return item != null ? item : other.value();
      }
    };
  }

  // filter
  public final h_2<T> g(final yc.d_2<? super T> predicate) {
    Objects.requireNonNull(predicate, "predicate is null");
    final h_2<T> self = this;
    return new h_2<T>() {
      @Override
      public T value() {
        T item = self.value();
        return item != null && predicate.test(item) ? item : null;
      }
    };
  }

  // doOnError
  public final h_2<T> d(yc.b_2<? super Throwable> onError) {
    return of(handleError(onError));
  }

  // doOnSuccess
  public final h_2<T> e(yc.b_2<? super T> onSuccess) {
    return of(andThen(onSuccess));
  }

  // onErrorResumeNext
  public final h_2<T> l(final k_2<? extends T> next) {
    Objects.requireNonNull(next, "next is null");
    final h_2<T> self = this;
    return new h_2<T>() {
      @Override
      public T value() {
        try {
          return self.value();
        } catch (RuntimeException e) {
          // Only RuntimeException is caught, so an Error passes straight through, whereas RxJava's
          // onErrorResumeNext resumes on any Throwable it does not treat as fatal.
          return next.value();
        }
      }
    };
  }

  // flatMap: the mapper gives the source whose value follows.
  public final <R> h_2<R> h(final yc.c_2<? super T, ?> mapper) {
    Objects.requireNonNull(mapper, "mapper is null");
    final h_2<T> self = this;
    return new h_2<R>() {
      @Override
      public R value() {
        T item = self.value();
        if (item == null) {
          return null;
        }
        Object next = Objects.requireNonNull(mapper.apply(item), "The mapper returned a null MaybeSource");
        return next instanceof Source ? ((Source<R>) next).value() : ((k_2<R>) next).value();
      }
    };
  }

  // defaultIfEmpty
  public final h_2<T> c(final T defaultItem) {
    Objects.requireNonNull(defaultItem, "defaultItem is null");
    final h_2<T> self = this;
    return new h_2<T>() {
      @Override
      public T value() {
        T item = self.value();
        return item != null ? item : defaultItem;
      }
    };
  }
}
