/*
 * Builds a new PendingEventScheduler on each get() call from four injected providers. Every call
 * asks each provider for a fresh value, in the order executor, store, scheduler, guard, so it
 * shares instances only when those providers do.
 */
package app.campaign;

import java.util.concurrent.Executor;

public final class TaskFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Executor> executorProvider;
    public final javax.inject.Provider<g3.d_2> storeProvider;
    public final javax.inject.Provider<EventScheduler> schedulerProvider;
    public final javax.inject.Provider<h3.b_2> guardProvider;

    public TaskFactory(final javax.inject.Provider<Executor> executorProvider, final javax.inject.Provider<g3.d_2> storeProvider, final javax.inject.Provider<EventScheduler> schedulerProvider, final javax.inject.Provider<h3.b_2> guardProvider) {
        this.executorProvider = executorProvider;
        this.storeProvider = storeProvider;
        this.schedulerProvider = schedulerProvider;
        this.guardProvider = guardProvider;
    }

    @Override
    public final Object get() {
        return new PendingEventScheduler(this.executorProvider.get(), this.storeProvider.get(), this.schedulerProvider.get(), this.guardProvider.get());
    }
}
