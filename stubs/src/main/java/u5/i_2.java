// Stand-in for an obfuscated Google Tasks API type (Task) used by app/campaign: the outcome of an
// operation, set once; r() is isSuccessful, n() getResult, m() getException.
package u5;

import java.util.ArrayList;
import java.util.List;

public class i_2<T> {
  private boolean complete;
  private T result;
  private Exception exception;
  private final List<Runnable> onComplete = new ArrayList<>();

  public final synchronized boolean isComplete() {
    return complete;
  }

  public synchronized boolean r() {
    return complete && exception == null;
  }

  public synchronized T n() {
    if (!complete) {
      throw new IllegalStateException("Task is not yet complete");
    }
    if (exception != null) {
      throw new RuntimeException(exception);
    }
    return result;
  }

  public synchronized Exception m() {
    return exception;
  }

  // Sets the result; false when the task was already complete.
  public boolean setResult(T value) {
    synchronized (this) {
      if (complete) {
        return false;
      }
      complete = true;
      result = value;
      notifyAll();
    }
    runListeners();
    return true;
  }

  public boolean setException(Exception e) {
    synchronized (this) {
      if (complete) {
        return false;
      }
      complete = true;
      exception = e;
      notifyAll();
    }
    runListeners();
    return true;
  }

  // Runs listener once the task is complete (now, if it is).
  public final void whenComplete(Runnable listener) {
    synchronized (this) {
      if (!complete) {
        onComplete.add(listener);
        return;
      }
    }
    listener.run();
  }

  private void runListeners() {
    List<Runnable> listeners;
    synchronized (this) {
      listeners = new ArrayList<>(onComplete);
      onComplete.clear();
    }
    for (Runnable listener : listeners) {
      listener.run();
    }
  }

  // Waits until the task is complete.
  public synchronized void await() throws InterruptedException {
    while (!complete) {
      wait();
    }
  }
}
