package app.registry;

import app.callback.ResultCallback2;
import java.util.ArrayList;
import java.util.List;

/**
 * A slot for a value that is made later (the screen presenter, the board, the stage...). Code that
 * needs the value registers a listener, which runs with the value as soon as there is one and again
 * whenever another is set, or posts one-off work, which runs once, with the first value there is.
 */
public class ListenerRegistry<T> {

  /** The attached value; null until one is set. */
  public T value;

  private final List<ResultCallback2<? super T>> listeners = new ArrayList<>();
  private final List<ResultCallback2<? super T>> posted = new ArrayList<>();

  public T get() {
    return value;
  }

  public T current() {
    return value;
  }

  /**
   * Attaches the value; the registered listeners, then the posted work, run with it in the order
   * they came.
   */
  public void set(T value) {
    this.value = value;
    if (value == null) {
      return;
    }
    for (ResultCallback2<? super T> listener : new ArrayList<>(listeners)) {
      listener.accept(value);
    }
    run();
  }

  /** Attaches the value, as set does. */
  public void attach(T value) {
    set(value);
  }

  /** Attaches the value, as set does (the value itself is registered, not a listener). */
  public void register(T value) {
    set(value);
  }

  /**
   * Runs the work posted while there was no value, once one is there: a value written straight
   * into the field does not run it by itself.
   */
  public void run() {
    if (value == null) {
      return;
    }
    List<ResultCallback2<? super T>> work = new ArrayList<>(posted);
    posted.clear();
    for (ResultCallback2<? super T> item : work) {
      item.accept(value);
    }
  }

  public void register(ResultCallback2<? super T> listener) {
    listeners.add(listener);
    if (value != null) {
      listener.accept(value);
    }
  }

  public void add(ResultCallback2<? super T> listener) {
    register(listener);
  }

  /**
   * Runs the work with the value: now if there is one, else once one is set.
   */
  public void post(ResultCallback2<? super T> work) {
    if (value != null) {
      work.accept(value);
    } else {
      posted.add(work);
    }
  }
}
