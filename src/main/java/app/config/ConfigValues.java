package app.config;

/**
 * Reads configuration values that may be unset.
 */
public final class ConfigValues {
  private ConfigValues() {
  }

  /** An unset flag counts as false. */
  public static boolean toBoolean(Boolean value) {
    return value != null && value;
  }
}
