// Stand-in for an in-app-messaging internal (the "not rate limited" test) used by app/campaign's
// RequestDispatcher: FILTER passes false.
package app.core;

public final class CoreFunctions {
  public static final yc.d_2<Boolean> FILTER = limited -> !limited;
}
