// Stand-in for an in-app-messaging internal (RateLimit, under the name the campaign stream uses)
// used by app/campaign's RequestDispatcher; it is the same thing as app.limits.LimitRule.
package app.display;

import app.limits.LimitRule;

public class Limit extends LimitRule {
  public Limit(String key, long limit, long timeToLive) {
    super(key, limit, timeToLive);
  }
}
