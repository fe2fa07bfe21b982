// Stand-in for an RxJava 2 internal (MaybeEmpty) used by app/campaign's RequestDispatcher.
package app.sources;

import app.stream.Source;

public final class EmptySource extends Source<Object> {
  public static final EmptySource INSTANCE = new EmptySource();

  private EmptySource() {
  }

  @Override
  public Object value() {
    return null;
  }
}
