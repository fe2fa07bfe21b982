package strings;

/**
 * The program's numbered texts. The table they come from is not in this repository, so each text
 * stands in as its number ("16" for text 16).
 */
public final class Strings {

  private Strings() {}

  public static String get(int index) {
    return String.valueOf(index);
  }
}
