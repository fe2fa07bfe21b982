// Stand-in for an RxJava 2 internal (SingleFilter / MaybeFilterSingle) used by app/campaign's
// RequestDispatcher: the value when the predicate passes it, else no value.
package app.sources;

import app.stream.Source;

public final class TestedSource<T> extends Source<T> {
  public final Source<T> source;
  public final yc.d_2<? super T> predicate;

  public TestedSource(Source<T> source, yc.d_2<? super T> predicate) {
    this.source = source;
    this.predicate = predicate;
  }

  @Override
  public T value() {
    T item = source.value();
    return item != null && predicate.test(item) ? item : null;
  }
}
