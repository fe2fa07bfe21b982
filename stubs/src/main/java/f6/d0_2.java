// Stand-in for an obfuscated Guava type (ImmutableSet, with its Builder as a_2) used by
// app/analytics/GameEventTracker: b(E) adds an element, c() builds the immutable set.
package f6;

import com.google.common.collect.ImmutableSet;

public final class d0_2 {

  private d0_2() {
  }

  public static final class a_2<E> {
    private final ImmutableSet.Builder<E> builder = ImmutableSet.builder();

    public a_2<E> b(E element) {
      builder.add(element);
      return this;
    }

    public ImmutableSet<E> c() {
      return builder.build();
    }
  }
}
