// Stand-in for an obfuscated Firebase In-App Messaging function (pairs the installation id with its
// token) used by app/campaign's ConfigDispatcher.
package g3;

import app.sync.InstallationData;

import java.util.function.BiFunction;

public final class n_2 implements BiFunction<String, h8.k_2, InstallationData> {
  public static final n_2 o = new n_2();

  @Override
  public InstallationData apply(String id, h8.k_2 token) {
    return new InstallationData(id, token);
  }
}
