/*
 * Gives out a new LogWriter tagged with the class's simple name; create is the same call.
 */
package app.logging;

public class LoggerFactory {
    public Logger getLogger(Class<?> type) {
        return new LogWriter(type.getSimpleName());
    }

    public Logger create(Class<?> type) {
        return getLogger(type);
    }
}
