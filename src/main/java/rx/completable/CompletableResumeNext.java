package rx.completable;

import g5.l4_2;

public final class CompletableResumeNext extends tc.a_2 {

  public final tc.c_2 source;

  public final yc.c_2<? super Throwable, ? extends tc.c_2> resumeFunction;

  public CompletableResumeNext(tc.c_2 source, yc.c_2<? super Throwable, ? extends tc.c_2> fallbackFunction) {
    this.source = source;
    this.resumeFunction = fallbackFunction;
  }

  @Override
  public void h(tc.b_2 observer) {
    zc.e_2 arbiter = new zc.e_2();
    // A single arbiter is handed downstream. The source's and the fallback's handles both go into
    // it, so one dispose covers both phases.
    observer.b(arbiter);

    source.a(new ResumeNextObserver(observer, arbiter));
  }

    public final class ResumeNextObserver implements tc.b_2 {
    public final tc.b_2 downstream;

    public final zc.e_2 arbiter;

        public ResumeNextObserver(tc.b_2 observer, zc.e_2 arbiter) {
      this.downstream = observer;
      this.arbiter = arbiter;
    }

    @Override
    public void b(vc.b_2 d) {
      arbiter.b(d);
    }

    @Override
    public void onComplete() {
      downstream.onComplete();
    }

    @Override
    public void a(Throwable e) {
      tc.c_2 c;

      try {
        c = resumeFunction.apply(e);
      } catch (Throwable ex) {
        l4_2.i(ex);
        // The function's failure is passed first, with the original error second.
        downstream.a(new wc.a_2(ex, e));
        return;
      }

      // A null fallback becomes a NullPointerException caused by the original error.
      if (c == null) {
        NullPointerException npe = new NullPointerException("The CompletableConsumable returned is null");
        npe.initCause(e);
        downstream.a(npe);
        return;
      }

      // The fallback's completion or error is passed on as is. A second failure is not resumed.
      c.a(new ResumeNextInner());
    }

        public final class ResumeNextInner implements tc.b_2 {

        @Override
      public void b(vc.b_2 d) {
        arbiter.b(d);
      }

        @Override
      public void a(Throwable e) {
        downstream.a(e);
      }

        @Override
      public void onComplete() {
        downstream.onComplete();
      }
    }
  }
}
