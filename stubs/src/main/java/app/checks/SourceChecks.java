// Stand-in for an in-app-messaging internal (the installation-id check) used by app/campaign's
// RequestDispatcher: DEFAULT passes an installation with both an id and a token.
package app.checks;

import app.sync.InstallationData;

public final class SourceChecks {
  public static final yc.d_2<InstallationData> DEFAULT =
      installation -> installation.id != null && !installation.id.isEmpty()
          && installation.token != null && installation.token.token != null
          && !installation.token.token.isEmpty();
}
