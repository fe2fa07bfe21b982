package app.timing;

/**
 * A timer: its configuration, the source of its next time (may be null) and the time it fires next.
 */
public class TimerEntry {
    public final TimerConfig config;
    public final TimeSource source;
    public long time;

    public TimerEntry(TimerConfig config, TimeSource source) {
        this.config = config;
        this.source = source;
        this.time = config.time;
    }

    public void update(long nextTime) {
        this.time = nextTime;
    }
}
