// Stand-in for an obfuscated Firebase In-App Messaging function (the "displayable content" filter)
// used by app/campaign's ConfigDispatcher: o_3 keeps a campaign that has content to show.
package g3;

import app.model.Campaign;

public final class p_2 implements yc.c_2<Campaign, tc.h_2<Campaign>> {
  public static final p_2 o_3 = new p_2();

  @Override
  public tc.h_2<Campaign> apply(Campaign campaign) {
    return campaign.hasContent() ? tc.h_2.k(campaign) : tc.h_2.f();
  }
}
