// Stand-in for an obfuscated Firebase In-App Messaging lambda class used by app/campaign's
// ConfigDispatcher; kind 0 keeps the answer read from storage as the cached one.
package b8;

public final class h_2 implements yc.b_2<z8.e_2> {
  public final i_2 cacheClient;
  public final int kind;

  public h_2(i_2 cacheClient, int kind) {
    this.cacheClient = cacheClient;
    this.kind = kind;
  }

  @Override
  public void accept(z8.e_2 response) {
    cacheClient.cached = response;
  }
}
