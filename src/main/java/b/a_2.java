package b;

import strings.Strings;

/**
 * Stands in for the obfuscated string-table lookup b.a(int): it serves the same numbered texts as
 * {@link Strings#get(int)}.
 */
public final class a_2 {

  private a_2() {}

  public static String a(int index) {
    return Strings.get(index);
  }
}
