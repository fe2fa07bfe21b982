package app.timing;

/**
 * Works out when a timer fires next, from its configured time; null when it does not fire again.
 */
public interface TimeSource {
    Long nextTime(long time);
}
