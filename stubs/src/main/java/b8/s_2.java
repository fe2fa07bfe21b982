// Stand-in for an obfuscated Firebase In-App Messaging lambda (logs a failed cache read) used by
// app/campaign's ConfigDispatcher.
package b8;

public final class s_2 implements yc.b_2<Throwable> {
  public static final s_2 m = new s_2();

  @Override
  public void accept(Throwable error) {
    m4.a_2.C("Cache read error: " + error.getMessage());
  }
}
