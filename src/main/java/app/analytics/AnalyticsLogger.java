package app.analytics;

import java.util.Map;

/**
 * Every method takes a category string and an event name chosen by the caller.
 */
public interface AnalyticsLogger {

    void logEventWithParams(String category, String event, Map<String, String> params);

    void logEvent(String category, String event);

    void logException(String tag, Exception e);

    void logEventWithLabel(String category, String event, String label);

    void logEventWithValue(String category, String event, long value);

    /**
     * The event with a value, as the launcher logs its launch count.
     */
    default void logEvent(String category, String event, long value) {
        logEventWithValue(category, event, value);
    }

    void logScreenView(String screenClass);

    /**
     * The screen view, as the board stage reports its game-services screens.
     */
    default void trackScreen(String screenClass) {
        logScreenView(screenClass);
    }
}
