package app.timing;

/**
 * Makes the time source of a timer from its configuration.
 */
public interface TimeSourceFactory {
    TimeSource create(TimerConfig config);
}
