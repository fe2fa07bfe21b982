// Stand-in for an obfuscated RxJava 2 type (MaybeSource) used by app/campaign's ConfigDispatcher as
// the element type of the sources it zips.
package tc;

public interface k_2<T> {
  // The value, or null when there is none; errors are thrown.
  T value();
}
