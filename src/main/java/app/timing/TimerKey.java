package app.timing;

/**
 * Names a timer; only active timers are updated.
 */
public class TimerKey {
    public final String name;
    public boolean active;

    public TimerKey(String name, boolean active) {
        this.name = name;
        this.active = active;
    }
}
