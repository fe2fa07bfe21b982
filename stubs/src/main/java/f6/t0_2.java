// Stand-in for an obfuscated Guava type (RegularImmutableList) used by app/di's GameController,
// ServiceFactory and DefaultsFactory: n is the empty immutable list.
package f6;

import com.google.common.collect.ImmutableList;

public final class t0_2<E> extends t_2<E> {
  public static final t_2<Object> n = new t0_2<>(ImmutableList.of());

  t0_2(ImmutableList<E> list) {
    super(list);
  }
}
