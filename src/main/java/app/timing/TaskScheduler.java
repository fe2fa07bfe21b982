/*
 * Schedules a runnable once after a delay or repeatedly, with times in seconds.
 */
package app.timing;

public interface TaskScheduler {

    void scheduleAfter(Runnable task, float delaySec);

    void scheduleRepeating(Runnable task, float intervalSec);
}
