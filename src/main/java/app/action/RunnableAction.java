package app.action;

/**
 * A step that runs a task and is over at once.
 */
public class RunnableAction extends ChainedAction {
    public final Runnable task;

    public RunnableAction(Runnable task, String name) {
        super(name);
        this.task = task;
    }

    @Override
    protected void run(Runnable done) {
        task.run();
        done.run();
    }
}
