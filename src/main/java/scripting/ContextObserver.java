package scripting;

import android.content.Context;

import tasks.BackgroundExecutor;

/**
 * A context-bound component of {@link Environment}: holds the application context and the executor
 * its work runs on.
 */
public class ContextObserver {
    public final Context context;
    public final BackgroundExecutor executor;

    public ContextObserver(Context context, BackgroundExecutor executor) {
        this.context = context;
        this.executor = executor;
    }
}
