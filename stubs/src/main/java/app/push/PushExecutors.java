// Stand-in for a Firebase Cloud Messaging internal (its executors) used by app/campaign's
// ImpressionHandler; DIRECT runs a task on the calling thread.
package app.push;

import java.util.concurrent.Executor;

public final class PushExecutors {
  public static final Executor DIRECT = Runnable::run;
}
