package rx.completable;

import g5.l4_2;

public final class CompletableDoOnEach extends tc.a_2 {

  public final tc.c_2 source;

  public final yc.b_2<? super vc.b_2> onSubscribeCallback;
  public final yc.b_2<? super Throwable> onErrorCallback;
  public final yc.a_2 onCompleteAction;
  public final yc.a_2 onAfterTerminate;
  public final yc.a_2 onFinally;
  public final yc.a_2 onDispose;

  public CompletableDoOnEach(tc.c_2 source, yc.b_2<? super vc.b_2> onSubscribe, yc.b_2<? super Throwable> onError,
                             yc.a_2 onComplete, yc.a_2 onAfterTerminate,
                             yc.a_2 onFinally, yc.a_2 onDispose) {
    this.source = source;
    this.onSubscribeCallback = onSubscribe;
    this.onErrorCallback = onError;
    this.onCompleteAction = onComplete;
    this.onAfterTerminate = onAfterTerminate;
    this.onFinally = onFinally;
    this.onDispose = onDispose;
  }

  @Override
  public void h(tc.b_2 s) {
    source.a(new DoOnEachObserver(s));
  }

  public final class DoOnEachObserver implements tc.b_2, vc.b_2 {
    public final tc.b_2 downstream;

    public vc.b_2 upstream;

    public DoOnEachObserver(tc.b_2 actual) {
      this.downstream = actual;
    }

    @Override
    public void b(vc.b_2 d) {
      try {
        // If onSubscribe throws, upstream is disposed. Downstream gets a handle before the error,
        // as it expects.
        onSubscribeCallback.accept(d);
      } catch (Throwable e) {
        l4_2.i(e);
        d.dispose();
        upstream = zc.b_2.DISPOSED;
        downstream.b(zc.c_2.INSTANCE);
        downstream.a(e);
        return;
      }

      if (zc.b_2.t(this.upstream, d)) {
        upstream = d;

        // Downstream holds this wrapper, so disposing it runs onDispose first.
        downstream.b(this);
      }
    }

    @Override
    public void dispose() {
      try {
        // An onDispose failure still lets upstream be disposed.
        onDispose.run();
      } catch (Throwable e) {
        l4_2.i(e);
        nd.a_2.c(e);
      }
      upstream.dispose();
    }

    @Override
    public void onComplete() {
      // After a failed onSubscribe, a late completion is dropped.
      if (upstream == zc.b_2.DISPOSED) {
        return;
      }
      try {
        // Both run before downstream is told. If either throws, downstream gets the error instead
        // and onFinally does not run.
        onCompleteAction.run();
        onAfterTerminate.run();
      } catch (Throwable e) {
        l4_2.i(e);
        downstream.a(e);
        return;
      }

      downstream.onComplete();

      try {
        // onFinally runs after downstream is notified. Its failure cannot reach downstream.
        onFinally.run();
      } catch (Throwable e) {
        l4_2.i(e);
        nd.a_2.c(e);
      }
    }

    @Override
    public void a(Throwable e) {
      // After a failed onSubscribe, late errors bypass downstream.
      if (upstream == zc.b_2.DISPOSED) {
        nd.a_2.c(e);
        return;
      }
      try {
        onErrorCallback.accept(e);
        onAfterTerminate.run();
      } catch (Throwable ex) {
        l4_2.i(ex);
        // If onErrorCallback throws, onAfterTerminate is skipped and both throwables go
        // downstream.
        e = new wc.a_2(e, ex);
      }

      downstream.a(e);

      try {
        onFinally.run();
      } catch (Throwable ex) {
        l4_2.i(ex);
        nd.a_2.c(ex);
      }
    }
  }
}
