// Stand-in for an obfuscated Firebase In-App Messaging lambda (logs an answer read from the cache)
// used by app/campaign's ConfigDispatcher.
package app.sync;

public final class e0_2 implements yc.b_2<z8.e_2> {
  public static final e0_2 l = new e0_2();

  @Override
  public void accept(z8.e_2 response) {
    m4.a_2.C("Fetched from cache");
  }
}
