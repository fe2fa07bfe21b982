package tasks;

import java.util.concurrent.Executor;

/**
 * Runs tasks off the main thread.
 */
public interface BackgroundExecutor extends Executor {
}
