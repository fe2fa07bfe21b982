package app.notify;

/**
 * Schedules a local notification that is posted after the given delay.
 */
public interface NotificationScheduler {

  void schedule(String title, String text, long delayMillis);
}
