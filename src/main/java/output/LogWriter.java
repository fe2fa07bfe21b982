package output;

import logging.Verbosity;

/**
 * The sink log lines end in: it writes a line when its level is at least the sink's verbosity.
 * T is the type of the tag naming where a line comes from.
 */
public class LogWriter<T> {

  public final Verbosity verbosity;

  public LogWriter(Verbosity verbosity) {
    this.verbosity = verbosity;
  }

  public boolean accepts(Verbosity level) {
    return level.compareTo(verbosity) >= 0;
  }

  public void write(Verbosity level, T tag, String message) {
    if (accepts(level)) {
      System.out.println(level.name().charAt(0) + "/" + tag + ": " + message);
    }
  }
}
