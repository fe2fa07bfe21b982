package app.timing;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The timers by key, in the order they were added.
 */
public class TimerRegistry {
    public final Map<TimerKey, TimerEntry> entries = new LinkedHashMap<>();
}
