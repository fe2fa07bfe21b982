// Stand-in for an obfuscated RxJava 2 type (functions.Consumer) used by app/campaign's stand-ins.
package yc;

public interface b_2<T> {
  void accept(T t);
}
