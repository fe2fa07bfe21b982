package rx.completable;

import g5.l4_2;

public final class CompletableFromAction extends tc.a_2 {

  public final yc.a_2 action;

  public CompletableFromAction(yc.a_2 action) {
    this.action = action;
  }

  @Override
  public void h(tc.b_2 observer) {
    vc.b_2 d = m4.a_2.x();
    observer.b(d);
    try {
      action.run();
    } catch (Throwable e) {
      l4_2.i(e);
      // If disposed while the action ran, neither the error nor completion is delivered.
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
