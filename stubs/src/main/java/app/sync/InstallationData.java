// Stand-in for an in-app-messaging internal (InstallationIdResult: the installation id with its
// token) used through the stand-ins of app/campaign's ConfigDispatcher.
package app.sync;

public final class InstallationData {
  public final String id;
  public final h8.k_2 token;

  public InstallationData(String id, h8.k_2 token) {
    this.id = id;
    this.token = token;
  }
}
