// Stand-in for an obfuscated RxJava 2 type (functions.Predicate) used by app/campaign's stand-ins.
package yc;

public interface d_2<T> {
  boolean test(T t);
}
