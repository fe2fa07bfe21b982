// Stand-in for an obfuscated Guava type (ImmutableList) used by app/di's GameController,
// ServiceFactory and DefaultsFactory: an immutable list; m(array, length) lists the first length
// elements of an array. l stands in for a static int the callers read and never use.
package f6;

import com.google.common.collect.ForwardingList;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.List;

public class t_2<E> extends ForwardingList<E> {
  public static final int l = 0;

  private final ImmutableList<E> list;

  t_2(ImmutableList<E> list) {
    this.list = list;
  }

  @SuppressWarnings("unchecked")
  public static <E> t_2<E> m(Object[] elements, int length) {
    return new t_2<>((ImmutableList<E>) ImmutableList.copyOf(Arrays.copyOf(elements, length)));
  }

  @Override
  protected List<E> delegate() {
    return list;
  }
}
