// Stand-in for an obfuscated RxJava 2 type (RxJavaPlugins) used by app/campaign's ConfigDispatcher:
// the assembly hook, which with no hook installed hands the source back.
package nd;

public final class a_2 {
  public static <T> tc.h_2<T> b(tc.h_2<T> source) {
    return source;
  }
}
