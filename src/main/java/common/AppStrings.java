/*
 * Thin static wrappers over Guava's Preconditions and Objects.equal, so that callers get argument
 * checks (IllegalArgumentException), state checks (IllegalStateException), a null check and
 * null-safe equality from one class.
 */
package common;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

/**
 * Argument and state checks and null-safe equality.
 */
public final class AppStrings {

  public AppStrings() {
  }

  public static void checkArgument(boolean expression) {
    Preconditions.checkArgument(expression);
  }

  public static void checkArgument(boolean expression, String errorMessage) {
    Preconditions.checkArgument(expression, errorMessage);
  }

  public static void checkState(boolean expression) {
    Preconditions.checkState(expression);
  }

  public static void checkState(boolean expression, String errorMessage) {
    Preconditions.checkState(expression, errorMessage);
  }

  /** Throws IllegalStateException when the expression is false. */
  public static void requireTrue(boolean expression) {
    Preconditions.checkState(expression);
  }

  /** Throws NullPointerException naming the category when its configuration is missing. */
  public static void checkCategory(Object configuration, Object categoryId) {
    // The category id fills the %s template, so it becomes the exception's message text.
    Preconditions.checkNotNull(configuration, "%s", categoryId);
  }

  /**
   * This method and the three below it behave the same: each returns true when both arguments are
   * null or when a.equals(b), and false when exactly one is null.
   */
  public static boolean equal(Object a, Object b) {
    return Objects.equal(a, b);
  }

  public static boolean matches(Object a, Object b) {
    return Objects.equal(a, b);
  }

  public static boolean same(Object a, Object b) {
    return Objects.equal(a, b);
  }

  public static boolean equalsDimension(Object a, Object b) {
    return Objects.equal(a, b);
  }
}
