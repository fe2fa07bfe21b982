// Stand-in for an RxJava 2 internal (MaybeFilter) used by app/campaign's RequestDispatcher: the
// source's value when the predicate passes it.
package app.sources;

import app.stream.Source;

public final class GuardedSource<T> extends Source<T> {
  public final Source<T> source;
  public final yc.d_2<? super T> predicate;

  public GuardedSource(Source<T> source, yc.d_2<? super T> predicate) {
    this.source = source;
    this.predicate = predicate;
  }

  @Override
  public T value() {
    T item = source.value();
    return item != null && predicate.test(item) ? item : null;
  }
}
