// Stand-in for an obfuscated Firebase In-App Messaging lambda (logs a failed impression read) used by
// app/campaign's ConfigDispatcher.
package app.sync;

public final class f0_2 implements yc.b_2<Throwable> {
  public static final f0_2 l = new f0_2();

  @Override
  public void accept(Throwable error) {
    android.util.Log.w("FIAM.Headless", "Impressions store read fail: " + error.getMessage());
  }
}
