package app.collect;

import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * List helpers.
 */
public final class Lists {
  private Lists() {
  }

  /** An unmodifiable list of the items, in order. */
  @SafeVarargs
  public static <T> List<T> listOf(T... items) {
    return ImmutableList.copyOf(items);
  }
}
