/*
 * TaskScheduler backed by a ScheduledExecutorService. It converts seconds to whole milliseconds
 * and wraps each task before scheduling it.
 */
package app.timing;

import app.campaign.RepeatingTask;
import app.launcher.ActionTask;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TimedTaskScheduler implements TaskScheduler {

    public final Executor executor;
    public final ScheduledExecutorService scheduler;

    public TimedTaskScheduler(Executor executor, ScheduledExecutorService scheduler) {
        this.executor = executor;
        this.scheduler = scheduler;
    }

    @Override
    public void scheduleAfter(Runnable task, float delaySec) {
        final float delayMs = delaySec * 1000;
        // The long cast truncates, so 0.25 s becomes 250 ms and 0.0005 s becomes 0 ms.
        scheduler.schedule(new ActionTask(this, task, 7), (long) delayMs, TimeUnit.MILLISECONDS);
    }

    @Override
    public void scheduleRepeating(Runnable task, float intervalSec) {
        final float intervalMs = intervalSec * 1000;
        // Initial delay is 0, so the first run is immediate. Intervals under 1 ms truncate to 0,
        // which scheduleAtFixedRate rejects with IllegalArgumentException.
        scheduler.scheduleAtFixedRate(new RepeatingTask(this, task, 6), 0, (long) intervalMs, TimeUnit.MILLISECONDS);
    }
}
