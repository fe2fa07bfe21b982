package app.campaign;

import app.timing.TimedTaskScheduler;

/**
 * kind selects the branch and fixes how first and second are cast. Kind 6 is the run that
 * TimedTaskScheduler.scheduleRepeating hands to the scheduler on every period.
 */
public final class RepeatingTask implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;

    public RepeatingTask(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6: {
                TimedTaskScheduler scheduler = (TimedTaskScheduler) first;
                Runnable task = (Runnable) second;
                // Each period hands the task to the scheduler's executor, not the timer thread.
                scheduler.executor.execute(task);
                break;
            }
            default:
                break;
        }
    }
}
