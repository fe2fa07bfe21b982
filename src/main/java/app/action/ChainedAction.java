package app.action;

/**
 * A step of an animation. Steps are chained with {@link #then}; starting the first runs them one
 * after the other, each once the one before has finished.
 */
public abstract class ChainedAction {
    public final String name;
    public ChainedAction next;

    protected ChainedAction(String name) {
        this.name = name;
    }

    /** Adds the step at the end of this chain and returns the chain. */
    public ChainedAction then(ChainedAction step) {
        ChainedAction last = this;
        while (last.next != null) {
            last = last.next;
        }
        last.next = step;
        return this;
    }

    public void start() {
        run(this::finished);
    }

    /** Does the step's work and runs done once it is over. */
    protected abstract void run(Runnable done);

    private void finished() {
        if (next != null) {
            next.start();
        }
    }

    @Override
    public String toString() {
        return name;
    }
}
