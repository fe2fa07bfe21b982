// Stand-in for an obfuscated RxJava 2 internal (MaybeObserveOn) used by app/campaign's
// ConfigDispatcher. This synchronous stand-in hands the value to the caller directly; the
// scheduler is kept with it.
package fd;

public final class o_2<T> extends tc.h_2<T> {
  public final tc.k_2<T> source;
  public final tc.o_2 scheduler;

  public o_2(tc.k_2<T> source, tc.o_2 scheduler) {
    this.source = source;
    this.scheduler = scheduler;
  }

  @Override
  public T value() {
    return source.value();
  }
}
