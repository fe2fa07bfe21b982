package app.timing;

/**
 * A time source that always answers the same time.
 */
public class FixedTimeSource implements TimeSource {
    public final Long time;

    public FixedTimeSource(Long time) {
        this.time = time;
    }

    @Override
    public Long nextTime(long configured) {
        return time;
    }
}
