/*
 * Turns each logging call into one line of text: print formats the message, then sends it to the
 * shared sink in Logs or, when no sink is set, to standard output. All six Logger methods pass
 * through print, each with a fixed level: write and info log at INFO, log and debug at DEBUG,
 * warning at WARNING, and error at ERROR.
 */
package app.logging;

import diagnostics.Logs;
import java.util.IllegalFormatException;
import logging.Verbosity;

public class LogWriter implements Logger {
    private final String tag;

    public LogWriter(String tag) {
        this.tag = tag;
    }

    private void print(Verbosity level, String format, Object[] args) {
        String text = format;
        // Formatting runs only when arguments are given, so a message with no arguments, even one
        // containing '%', is logged exactly as written.
        if (args != null && args.length > 0) {
            try {
                text = String.format(format, args);
            } catch (IllegalFormatException e) {
                // A bad format or a mismatched argument falls back to the raw format string, so
                // logging never throws here.
                text = format;
            }
        }
        output.LogWriter<String> sink = Logs.sink;
        if (sink != null) {
            sink.write(level, tag, text);
        } else {
            // The fallback line uses the first letter of the level name, so an INFO message under
            // tag "Game" prints as "I/Game: text".
            System.out.println(level.name().charAt(0) + "/" + tag + ": " + text);
        }
    }

    @Override
    public void write(String format, Object... args) {
        print(Verbosity.INFO, format, args);
    }

    @Override
    public void log(String format, Object... args) {
        print(Verbosity.DEBUG, format, args);
    }

    @Override
    public void info(String format, Object... args) {
        print(Verbosity.INFO, format, args);
    }

    @Override
    public void debug(String format, Object... args) {
        print(Verbosity.DEBUG, format, args);
    }

    @Override
    public void warning(String format, Object... args) {
        print(Verbosity.WARNING, format, args);
    }

    @Override
    public void error(String format, Object... args) {
        print(Verbosity.ERROR, format, args);
    }
}
