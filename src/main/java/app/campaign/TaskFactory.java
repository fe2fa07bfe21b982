package app.campaign;

import java.util.concurrent.Executor;

/**
 * Provider that builds a new PendingEventScheduler on every get(). Nothing is cached here.
 */
public final class TaskFactory implements qd.a_2 {
    public final qd.a_2<Executor> executorProvider;
    public final qd.a_2<g3.d_2> lessonStatusWriterProvider;
    public final qd.a_2<EventScheduler> progressSettingsProvider;
    public final qd.a_2<h3.b_2> trailServiceProvider;

    public TaskFactory(final qd.a_2<Executor> executorProvider, final qd.a_2<g3.d_2> lessonStatusWriterProvider, final qd.a_2<EventScheduler> progressSettingsProvider, final qd.a_2<h3.b_2> trailServiceProvider) {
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
