package logging;

/**
 * How much is logged: a sink set to a level writes that level and the ones after it.
 */
public enum Verbosity {
  DEBUG,
  INFO,
  WARNING,
  ERROR
}
