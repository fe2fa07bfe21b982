/*
 * Six logging calls, each taking a format string and its arguments, one per level or alias.
 */
package app.logging;

public interface Logger {
    void write(String format, Object... args);

    void log(String format, Object... args);

    void info(String format, Object... args);

    void debug(String format, Object... args);

    void warning(String format, Object... args);

    void error(String format, Object... args);
}
