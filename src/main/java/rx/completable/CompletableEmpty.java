package rx.completable;

public final class CompletableEmpty extends tc.a_2 {

  public static final tc.a_2 INSTANCE = new CompletableEmpty();

  @Override
  public void h(tc.b_2 s) {
    // Hands over the handle first, then completes at once.
    s.b(zc.c_2.INSTANCE);
    s.onComplete();
  }
}
