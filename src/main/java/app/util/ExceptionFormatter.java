package app.util;

import com.google.common.base.Throwables;

/**
 * Formats exceptions for the log.
 */
public final class ExceptionFormatter {

  private ExceptionFormatter() {
  }

  /** The stack trace as printed by printStackTrace. */
  public static String stackTrace(Throwable throwable) {
    return Throwables.getStackTraceAsString(throwable);
  }

  /** The same as stackTrace. */
  public static String format(Throwable throwable) {
    return stackTrace(throwable);
  }
}
