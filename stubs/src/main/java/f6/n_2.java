// Stand-in for an obfuscated Guava type (ImmutableCollection, with its Builder as a_2) used by
// app/di/GameController: a(oldCapacity, minCapacity) is the builder's growth rule, half as much
// again plus one, and at least minCapacity.
package f6;

public final class n_2 {

  private n_2() {
  }

  public static final class a_2 {

    private a_2() {
    }

    public static int a(int oldCapacity, int minCapacity) {
      int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
      return Math.max(newCapacity, minCapacity);
    }
  }
}
