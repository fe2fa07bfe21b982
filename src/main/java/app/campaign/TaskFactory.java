package app.campaign;

import java.util.concurrent.Executor;

/**
 * Provider that builds a new PendingEventScheduler on every get(). Nothing is cached here.
 */
public final class TaskFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Executor> executorProvider;
    public final javax.inject.Provider<g3.d_2> lessonStatusWriterProvider;
    public final javax.inject.Provider<EventScheduler> progressSettingsProvider;
    public final javax.inject.Provider<h3.b_2> trailServiceProvider;

    public TaskFactory(final javax.inject.Provider<Executor> executorProvider, final javax.inject.Provider<g3.d_2> lessonStatusWriterProvider, final javax.inject.Provider<EventScheduler> progressSettingsProvider, final javax.inject.Provider<h3.b_2> trailServiceProvider) {
        this.executorProvider = executorProvider;
        this.lessonStatusWriterProvider = lessonStatusWriterProvider;
        this.progressSettingsProvider = progressSettingsProvider;
        this.trailServiceProvider = trailServiceProvider;
    }

    @Override
    public final Object get() {
        // Each dependency provider is queried at build time, in the order of the constructor
        // arguments.
        return new PendingEventScheduler(this.executorProvider.get(), this.lessonStatusWriterProvider.get(), this.progressSettingsProvider.get(), this.trailServiceProvider.get());
    }
}
