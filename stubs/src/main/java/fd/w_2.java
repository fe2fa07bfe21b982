// Stand-in for an obfuscated RxJava 2 internal (MaybeZipArray) used by app/campaign's
// ConfigDispatcher: combines the values of all sources; no value if any source has none.
package fd;

public final class w_2<T, R> extends tc.h_2<R> {
  public final tc.k_2<? extends T>[] sources;
  public final yc.c_2<? super Object[], ? extends R> zipper;

  public w_2(tc.k_2<? extends T>[] sources, yc.c_2<? super Object[], ? extends R> zipper) {
    this.sources = sources;
    this.zipper = zipper;
  }

  @Override
  public R value() {
    Object[] values = new Object[sources.length];
    for (int i = 0; i < sources.length; i++) {
      values[i] = sources[i].value();
      if (values[i] == null) {
        return null;
      }
    }
    return java.util.Objects.requireNonNull(zipper.apply(values), "The zipper returned a null value");
  }
}
