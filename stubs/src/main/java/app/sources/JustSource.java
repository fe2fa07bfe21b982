// Stand-in for an RxJava 2 internal (MaybeJust) used by app/campaign's RequestDispatcher: a source
// that always gives the one item.
package app.sources;

import app.stream.Source;

import java.util.Objects;

public final class JustSource<T> extends Source<T> {
  public final T item;

  public JustSource(T item) {
    this.item = Objects.requireNonNull(item, "item is null");
  }

  @Override
  public T value() {
    return item;
  }
}
