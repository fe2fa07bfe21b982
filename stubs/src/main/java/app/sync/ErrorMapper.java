// Stand-in for an in-app-messaging lambda used by app/campaign's RequestDispatcher: HANDLER logs a
// failed fetch.
package app.sync;

import app.logging.Logging;

public final class ErrorMapper {
  public static final yc.b_2<Throwable> HANDLER =
      error -> Logging.logWarning("Service fetch error: " + error.getMessage());
}
