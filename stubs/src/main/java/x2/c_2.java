// Stand-in for an obfuscated Firebase In-App Messaging lambda class used by app/campaign's
// ConfigDispatcher; kind 3 keeps a cached campaign answer that has not expired.
package x2;

import b8.i_2;

public final class c_2 implements yc.d_2<z8.e_2> {
  public final i_2 cacheClient;
  public final int kind;

  public c_2(i_2 cacheClient, int kind) {
    this.cacheClient = cacheClient;
    this.kind = kind;
  }

  @Override
  public boolean test(z8.e_2 response) {
    return response.expirationEpochTimestampMillis > cacheClient.clock.now();
  }
}
