package rx.completable;

import g5.l4_2;

public final class CompletableOnErrorComplete extends tc.a_2 {

  public final tc.c_2 source;

  public final yc.d_2<? super Throwable> predicate;

  public CompletableOnErrorComplete(tc.c_2 source, yc.d_2<? super Throwable> predicate) {
    this.source = source;
    this.predicate = predicate;
  }

  @Override
  public void h(tc.b_2 observer) {
    source.a(new OnErrorCompleteObserver(observer));
  }

  public final class OnErrorCompleteObserver implements tc.b_2 {
    public final tc.b_2 downstream;

    public OnErrorCompleteObserver(tc.b_2 observer) {
      this.downstream = observer;
    }

    @Override
    public void onComplete() {
      downstream.onComplete();
    }

    @Override
    public void a(Throwable e) {
      boolean b;
      try {
        // If the predicate throws, the original error and the predicate's failure are passed on
        // together.
        b = predicate.test(e);
      } catch (Throwable ex) {
        l4_2.i(ex);
        downstream.a(new wc.a_2(e, ex));
        return;
      }

      // Errors that pass the predicate turn into completion.
      if (b) {
        downstream.onComplete();
      } else {
        downstream.a(e);
      }
    }

    @Override
    public void b(vc.b_2 d) {
      // The upstream handle is passed on unchanged.
      downstream.b(d);
    }
  }
}
