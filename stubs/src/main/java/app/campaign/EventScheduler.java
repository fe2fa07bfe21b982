// Stand-in for a Google DataTransport internal (WorkScheduler) used by app/campaign's TaskFactory and
// ConfigDispatcher: schedules the upload of a context's events.
package app.campaign;

public interface EventScheduler {
  void schedule(z2.q_2 context, int attempt);
}
