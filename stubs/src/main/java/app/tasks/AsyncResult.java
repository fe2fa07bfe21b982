// Stand-in for a Google Tasks API type (Task), under the name app/campaign's ImpressionHandler and
// ReportCallback use; it is the same thing as the obfuscated u5.i_2, with the plain member names.
package app.tasks;

import java.util.concurrent.Executor;

public class AsyncResult<T> extends u5.i_2<T> {

  public static <T> AsyncResult<T> of(T value) {
    AsyncResult<T> result = new AsyncResult<>();
    result.setResult(value);
    return result;
  }

  public boolean isSuccessful() {
    return r();
  }

  public T getResult() {
    return n();
  }

  public Exception getException() {
    return m();
  }

  // continueWith: once this is complete, the continuation runs on executor and its answer is the
  // result.
  public AsyncResult<Object> continueOn(final Executor executor, final TaskContinuation continuation) {
    final AsyncResult<Object> next = new AsyncResult<>();
    whenComplete(() -> executor.execute(() -> {
      try {
        next.setResult(continuation.then(this));
      } catch (RuntimeException e) {
        next.setException(e);
      }
    }));
    return next;
  }

  // continueWithTask: like continueOn, but the continuation answers with a task whose outcome
  // becomes the result.
  public AsyncResult<Object> chainOn(final Executor executor, final TaskContinuation continuation) {
    final AsyncResult<Object> next = new AsyncResult<>();
    whenComplete(() -> executor.execute(() -> {
      final u5.i_2<Object> inner;
      try {
        inner = (u5.i_2<Object>) continuation.then(this);
      } catch (RuntimeException e) {
        next.setException(e);
        return;
      }
      inner.whenComplete(() -> {
        if (inner.r()) {
          next.setResult(inner.n());
        } else {
          next.setException(inner.m());
        }
      });
    }));
    return next;
  }

  // addOnSuccessListener: the handler gets the result once the task succeeds.
  public AsyncResult<T> addSuccessHandler(final yc.b_2<? super T> handler) {
    whenComplete(() -> {
      if (r()) {
        handler.accept(n());
      }
    });
    return this;
  }
}
