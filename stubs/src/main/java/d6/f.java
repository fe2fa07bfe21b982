// Stand-in for Play Core's task completion listener registration, under its shrunk name (not served
// by any registry here): calls the listener, on the given executor, once the task it is added to has
// completed.
package d6;

import java.util.concurrent.Executor;

public final class f<T> {

    public interface Listener<T> {
        void onComplete(n_2<T> task);
    }

    private final Executor executor;
    private final Listener<T> listener;

    public f(Executor executor, Listener<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    void complete(final n_2<T> task) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(task);
            }
        });
    }
}
