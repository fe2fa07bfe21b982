package rx.completable;

import java.util.concurrent.atomic.AtomicInteger;

public final class CompletableConcatArray extends tc.a_2 {

  public final tc.c_2[] sources;

  public CompletableConcatArray(tc.c_2[] sources) {
    this.sources = sources;
  }

  @Override
  public void h(tc.b_2 s) {
    ConcatInner parent = new ConcatInner(s, sources);
    // Downstream gets the handle before any source is subscribed.
    s.b(parent.disposables);

    parent.drain();
  }

  public static final class ConcatInner extends AtomicInteger implements tc.b_2 {
    public final tc.b_2 downstream;

    public final zc.e_2 disposables;

    public final tc.c_2[] sourceArray;

    public int index;

    public ConcatInner(tc.b_2 actual, tc.c_2[] sourceArray) {
      this.downstream = actual;
      this.sourceArray = sourceArray;
      this.disposables = new zc.e_2();
    }

    @Override
    public void b(vc.b_2 d) {
      zc.b_2.i(disposables, d);
    }

    @Override
    public void a(Throwable e) {
      // An error goes straight downstream. The remaining sources are never subscribed.
      downstream.a(e);
    }

    @Override
    public void onComplete() {
      drain();
    }

    // Subscribes to the sources in turn; the counter keeps completions from recursing.
    public void drain() {
      if (disposables.a()) {
        return;
      }

      // Only the caller that raises the counter from zero loops. A completion during a(this) bumps
      // the counter, and the loop runs again instead of recursing.
      if (getAndIncrement() != 0) {
        return;
      }

      final tc.c_2[] a = sourceArray;
      do {
        if (disposables.a()) {
          return;
        }

        int idx = index++;
        // An empty array completes at once.
        if (idx == a.length) {
          downstream.onComplete();
          return;
        }

        a[idx].a(this);
      } while (decrementAndGet() != 0);
    }
  }
}
