// Stand-in for an RxJava 2 internal (SingleJust) used by app/campaign's RequestDispatcher.
package app.values;

import app.stream.Source;

import java.util.Objects;

public final class JustValue<T> extends Source<T> {
  public final T item;

  public JustValue(T item) {
    this.item = Objects.requireNonNull(item, "item is null");
  }

  @Override
  public T value() {
    return item;
  }
}
