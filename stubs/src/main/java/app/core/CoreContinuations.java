// Stand-in for a Firebase Cloud Messaging internal (the continuation after falling back to binding
// the service) used by app/campaign's ImpressionHandler: DEFAULT answers 403.
package app.core;

import app.tasks.AsyncResult;
import app.tasks.TaskContinuation;

public final class CoreContinuations {
  public static final TaskContinuation DEFAULT = new TaskContinuation() {
    @Override
    public Object then(AsyncResult result) {
      return 403;
    }
  };
}
