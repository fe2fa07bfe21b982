/*
 * Checks that TimedTaskScheduler runs repeating and one-shot tasks by handing each one to its
 * executor, with a real single-thread scheduled executor as the timer. It also checks that an
 * interval below one millisecond is refused. The executor field counts every hand-off before
 * running the task, so a test can see that the work went through it.
 */
package app.timing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Test;

public class TimedTaskSchedulerTest {

    /**
     * A real timer thread; stop() shuts it down after each test so the thread does not outlive the
     * test.
     */
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();
    private final AtomicInteger handedOn = new AtomicInteger();
    // Counts what the scheduler hands to its executor, then runs it.
    private final Executor executor = task -> {
        handedOn.incrementAndGet();
        task.run();
    };
    private final TimedTaskScheduler scheduler = new TimedTaskScheduler(executor, timer);

    @After
    public void stop() {
        timer.shutdownNow();
    }

    @Test
    public void repeatingAndDelayedTasksRunThroughTheExecutor() throws InterruptedException {
        CountDownLatch ticks = new CountDownLatch(3);
        // Intervals are in seconds: 0.01F is 10 ms, so three ticks arrive well inside the 5 second
        // wait.
        scheduler.scheduleRepeating(ticks::countDown, 0.01F);
        assertTrue(ticks.await(5, TimeUnit.SECONDS));

        CountDownLatch once = new CountDownLatch(1);
        // Taken just before the delayed task is scheduled; the check below needs only that the
        // count grew after it.
        int before = handedOn.get();
        scheduler.scheduleAfter(once::countDown, 0.02F);
        assertTrue(once.await(5, TimeUnit.SECONDS));
        assertTrue(handedOn.get() > before);
    }

    @Test(expected = IllegalArgumentException.class)
    public void intervalUnderOneMillisecondIsRefused() {
        // 0.0005F seconds is half a millisecond, below the one-millisecond floor, so the call must
        // throw IllegalArgumentException.
        scheduler.scheduleRepeating(() -> { }, 0.0005F);
    }
}
