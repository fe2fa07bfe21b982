package app.logging;

/**
 * Static logging for code that has no LoggerFactory at hand.
 */
public final class Logging {

    private static final Logger LOGGER = new LogWriter("Logging");

    private Logging() {}

    public static void logDebug(String message) {
        LOGGER.debug("%s", message);
    }

    public static void logInfo(String message) {
        LOGGER.info("%s", message);
    }

    public static void logWarning(String message) {
        LOGGER.warning("%s", message);
    }
}
