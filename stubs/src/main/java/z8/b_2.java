// Stand-in for an obfuscated Firebase In-App Messaging type (CampaignImpressionList) used by
// app/campaign's ConfigDispatcher; B() is its default (empty) instance, the impression list of
// app.impressions.
package z8;

import app.impressions.ImpressionList;

public final class b_2 {
  public static ImpressionList B() {
    return ImpressionList.getDefaultInstance();
  }
}
