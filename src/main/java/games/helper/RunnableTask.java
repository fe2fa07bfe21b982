/*
 * Runnable that waits for sign-in on the client and then runs one of two tasks, both built with 2.
 * Index 0 queues a ShowScreensTask, and any other index queues an OnlineInvitationsTask.
 */
package games.helper;

import java.util.Objects;

public final class RunnableTask implements Runnable {
    public final int index;
    public final GameHelperClient target;

    public RunnableTask(GameHelperClient target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0:
                final GameHelperClient target = this.target;
                // Fails with NullPointerException if the task was built with a null client.
                Objects.requireNonNull(target);
                target.runWhenSignedIn(new ShowScreensTask(target, 2));
                break;
            default:
                final GameHelperClient target2 = this.target;
                Objects.requireNonNull(target2);
                target2.runWhenSignedIn(new OnlineInvitationsTask(target2, 2));
        }
    }
}
