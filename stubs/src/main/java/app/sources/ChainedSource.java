// Stand-in for an RxJava 2 internal (MaybeMap) used by app/campaign's RequestDispatcher: the source's
// value passed through the function.
package app.sources;

import app.stream.Source;

import java.util.Objects;

public final class ChainedSource<T, R> extends Source<R> {
  public final Source<T> source;
  public final yc.c_2<? super T, ? extends R> mapper;

  public ChainedSource(Source<T> source, yc.c_2<? super T, ? extends R> mapper) {
    this.source = source;
    this.mapper = mapper;
  }

  @Override
  public R value() {
    T item = source.value();
    return item == null ? null : Objects.requireNonNull(mapper.apply(item), "The mapper returned a null item");
  }
}
