// Stand-in for a Google DataTransport internal (WorkInitializer) built by app/campaign's TaskFactory:
// with the guard held, it schedules every context that has events in the store (DeferredAction kind
// 0 and ConfigDispatcher.e do the work).
package app.campaign;

import java.util.concurrent.Executor;

public final class PendingEventScheduler {
  public final Executor executor;
  public final g3.d_2 store;
  public final EventScheduler scheduler;
  public final h3.b_2 guard;

  public PendingEventScheduler(Executor executor, g3.d_2 store, EventScheduler scheduler, h3.b_2 guard) {
    this.executor = executor;
    this.store = store;
    this.scheduler = scheduler;
    this.guard = guard;
  }
}
