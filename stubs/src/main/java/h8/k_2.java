// Stand-in for an obfuscated Firebase Installations type (InstallationTokenResult) used by
// app/campaign's ConfigDispatcher.
package h8;

public final class k_2 {
  public final String token;
  public final long tokenExpirationTimestamp;

  public k_2(String token, long tokenExpirationTimestamp) {
    this.token = token;
    this.tokenExpirationTimestamp = tokenExpirationTimestamp;
  }
}
