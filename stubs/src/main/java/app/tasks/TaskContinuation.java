// Stand-in for a Google Tasks API type (Continuation), under the name app/campaign's ImpressionHandler
// and ReportCallback implement.
package app.tasks;

public interface TaskContinuation {
  Object then(AsyncResult result);
}
