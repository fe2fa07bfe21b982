// Stand-in for an RxJava 2 internal (SingleResumeNext) used by app/campaign's RequestDispatcher: on an
// error, the value of the source the function gives for it.
package app.values;

import app.stream.Source;

public final class FallbackValue<T> extends Source<T> {
  public final Source<T> source;
  public final yc.c_2<? super Throwable, ? extends Source<? extends T>> next;

  public FallbackValue(Source<T> source, yc.c_2<? super Throwable, ? extends Source<? extends T>> next) {
    this.source = source;
    this.next = next;
  }

  @Override
  public T value() {
    try {
      return source.value();
    } catch (RuntimeException e) {
      return next.apply(e).value();
    }
  }
}
