package diagnostics;

import output.LogWriter;

/**
 * The program-wide log sink, set once at start-up. Until then (and in tests) nothing is filtered.
 */
public final class Logs {

  public static LogWriter<String> sink;

  private Logs() {}
}
