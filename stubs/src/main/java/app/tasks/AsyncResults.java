// Stand-in for a Google Tasks API type (Tasks), under the name app/campaign's ReportCallback uses;
// combine is whenAllComplete: a task that completes, with the list of tasks, once all are complete.
package app.tasks;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class AsyncResults {
  public static AsyncResult<List<AsyncResult<?>>> combine(AsyncResult<?>... results) {
    final AsyncResult<List<AsyncResult<?>>> all = new AsyncResult<>();
    final List<AsyncResult<?>> list = Arrays.asList(results);
    final AtomicInteger remaining = new AtomicInteger(results.length);
    if (results.length == 0) {
      all.setResult(list);
    }
    for (AsyncResult<?> result : results) {
      result.whenComplete(() -> {
        if (remaining.decrementAndGet() == 0) {
          all.setResult(list);
        }
      });
    }
    return all;
  }
}
