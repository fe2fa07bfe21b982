// Stand-in for an obfuscated RxJava 2 internal (Functions.Array2Func) used by app/campaign's
// ConfigDispatcher: turns a two-argument function into one over an array of two values.
package ad.a_2;

import java.util.function.BiFunction;

public final class a_3<T1, T2, R> implements yc.c_2<Object[], R> {
  public final BiFunction<? super T1, ? super T2, ? extends R> f;

  public a_3(BiFunction<? super T1, ? super T2, ? extends R> f) {
    this.f = f;
  }

  @Override
  public R apply(Object[] a) {
    if (a.length != 2) {
      throw new IllegalArgumentException("Array of size 2 expected but got " + a.length);
    }
    return f.apply((T1) a[0], (T2) a[1]);
  }
}
