// Stand-in for Play Core's Task, under its shrunk name (not served by any registry here): the outcome
// of a request, a result or an exception. Listeners are added through b.a(...); c() hands a completed
// task to every listener added so far, each once.
package d6;

import java.util.ArrayList;
import java.util.List;

public final class n_2<T> {

    /** The listeners of a task. */
    public final class Listeners {
        private final List<f<T>> pending = new ArrayList<>();

        public synchronized void a(f<T> listener) {
            pending.add(listener);
        }

        synchronized List<f<T>> drain() {
            List<f<T>> drained = new ArrayList<>(pending);
            pending.clear();
            return drained;
        }
    }

    public final Listeners b = new Listeners();
    private boolean complete;
    private T result;
    private Exception exception;

    public synchronized void setResult(T value) {
        result = value;
        complete = true;
    }

    public synchronized void setException(Exception e) {
        exception = e;
        complete = true;
    }

    public void c() {
        synchronized (this) {
            if (!complete) {
                return;
            }
        }
        for (f<T> listener : b.drain()) {
            listener.complete(this);
        }
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized T getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }
}
