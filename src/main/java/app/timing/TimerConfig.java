package app.timing;

/**
 * The configured time of a timer.
 */
public class TimerConfig {
    public final long time;

    public TimerConfig(long time) {
        this.time = time;
    }
}
