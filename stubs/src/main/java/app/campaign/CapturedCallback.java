// Stand-in for an in-app-messaging internal (the adapter from a Task to a Maybe) used by app/campaign's
// ConfigDispatcher; kind 3: waits for the task and gives its result, or throws its failure.
package app.campaign;

import java.util.concurrent.Callable;

public final class CapturedCallback<T> implements Callable<T> {
  public final u5.i_2<T> task;
  public final int kind;

  public CapturedCallback(u5.i_2<T> task, int kind) {
    this.task = task;
    this.kind = kind;
  }

  @Override
  public T call() throws Exception {
    task.await();
    if (!task.r()) {
      throw task.m();
    }
    return task.n();
  }
}
