/*
 * A chain step that starts several steps together and is over once every one of them has finished
 * its own chain.
 */
package app.action;

import java.util.List;

/**
 * Starts all its steps together and is over once the last of them is.
 */
public class ParallelAction extends ChainedAction {
    public final List<ChainedAction> steps;

    public ParallelAction(List<ChainedAction> steps) {
        super("Parallel " + steps.size());
        this.steps = steps;
    }

    @Override
    protected void run(Runnable done) {
        // With no steps, no completion would ever count down, so the step finishes at once.
        if (steps.isEmpty()) {
            done.run();
            return;
        }
        // A one-element array lets the lambda lower the shared count. With three steps, done runs
        // when the third one finishes.
        int[] left = {steps.size()};
        for (ChainedAction step : steps) {
            step.then(new RunnableAction(() -> {
                if (--left[0] == 0) {
                    done.run();
                }
            }, "Joined"));
            step.start();
        }
    }
}
