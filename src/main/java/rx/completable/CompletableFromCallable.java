package rx.completable;

import g5.l4_2;

import java.util.concurrent.Callable;

public final class CompletableFromCallable extends tc.a_2 {

  public final Callable<?> callable;

  public CompletableFromCallable(Callable<?> callable) {
    this.callable = callable;
  }

  @Override
  public void h(tc.b_2 observer) {
    vc.b_2 d = m4.a_2.x();
    observer.b(d);
    try {
      // The returned value is ignored. Only whether call() throws matters.
      callable.call();
    } catch (Throwable e) {
      l4_2.i(e);
      // Nothing is delivered once disposed during the call.
      if (!((vc.c_2) d).a()) {
        observer.a(e);
      }
      return;
    }
    if (!((vc.c_2) d).a()) {
      observer.onComplete();
    }
  }
}
