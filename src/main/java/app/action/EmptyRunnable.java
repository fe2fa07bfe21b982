/*
 * One shared Runnable that does nothing, for callers that need a task.
 */
package app.action;

/**
 * Does nothing.
 */
public final class EmptyRunnable implements Runnable {
    public static final Runnable INSTANCE = new EmptyRunnable();

    private EmptyRunnable() {
    }

    @Override
    public void run() {
    }
}
