// Stand-in for an RxJava 2 internal (MaybeIsEmptySingle) used by app/campaign's RequestDispatcher:
// true when the source has no value.
package app.sources;

import app.stream.Source;

public final class WrappedSource extends Source<Boolean> {
  public final Source<?> source;

  public WrappedSource(Source<?> source) {
    this.source = source;
  }

  @Override
  public Boolean value() {
    return source.value() == null;
  }
}
