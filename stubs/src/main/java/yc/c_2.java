// Stand-in for an obfuscated RxJava 2 type (functions.Function) implemented by app/campaign's
// ConfigDispatcher.
package yc;

public interface c_2<T, R> {
  R apply(T t);
}
