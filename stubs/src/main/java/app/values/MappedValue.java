// Stand-in for an RxJava 2 internal (SingleMap) used by app/campaign's RequestDispatcher.
package app.values;

import app.stream.Source;

import java.util.Objects;

/**
 * Maps synchronously on each value() call; RxJava's SingleMap maps once per subscription.
 */
public final class MappedValue<T, R> extends Source<R> {
  public final Source<T> source;
  public final yc.c_2<? super T, ? extends R> mapper;

  public MappedValue(Source<T> source, yc.c_2<? super T, ? extends R> mapper) {
    this.source = source;
    this.mapper = mapper;
  }

  @Override
  public R value() {
    return Objects.requireNonNull(mapper.apply(source.value()), "The mapper function returned a null value.");
  }
}
