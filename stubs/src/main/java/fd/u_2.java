// Stand-in for an obfuscated RxJava 2 internal (MaybeToFlowable) used by app/campaign's
// ConfigDispatcher: a Flowable of the Maybe's value.
package fd;

public final class u_2<T> extends tc.d_2<T> {
  public final tc.k_2<T> source;

  public u_2(tc.k_2<T> source) {
    this.source = source;
  }
}
