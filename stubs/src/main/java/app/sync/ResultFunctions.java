// Stand-in for in-app-messaging lambdas used by app/campaign's RequestDispatcher: CHECK logs whether
// the app-foreground limit applies and passes the answer on; TRANSFORM logs a fetched answer.
package app.sync;

import app.logging.Logging;

public final class ResultFunctions {
  public static final yc.c_2<Boolean, Boolean> CHECK = limited -> {
    Logging.logInfo("App foreground rate limited ? : " + limited);
    return limited;
  };

  public static final yc.b_2<Object> TRANSFORM = response ->
      Logging.logInfo("Successfully fetched " + ((z8.e_2) response).messages.size() + " messages from backend");
}
