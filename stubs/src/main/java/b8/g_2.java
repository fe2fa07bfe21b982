// Stand-in for an obfuscated Firebase In-App Messaging lambda class used by app/campaign's
// ConfigDispatcher. Kind 0 (target: the cache client) drops the cached answer after a failed read;
// kind 4 (target: the stream manager) lets through only campaigns not shown yet (test messages
// always pass).
package b8;

import app.impressions.Impression;
import app.impressions.ImpressionList;
import app.model.Campaign;
import app.sync.k0_2;

public final class g_2 implements yc.b_2<Throwable>, yc.c_2<Campaign, tc.h_2<Campaign>> {
  public final Object target;
  public final int kind;

  public g_2(Object target, int kind) {
    this.target = target;
    this.kind = kind;
  }

  @Override
  public void accept(Throwable error) {
    ((i_2) target).cached = null;
  }

  @Override
  public tc.h_2<Campaign> apply(Campaign campaign) {
    if (campaign.isTestMessage()) {
      return tc.h_2.k(campaign);
    }
    ImpressionList impressions = ((k0_2) target).g.a().c(z8.b_2.B()).value();
    for (Impression impression : impressions.getImpressions()) {
      if (impression.getId().equals(campaign.getId())) {
        return tc.h_2.f();
      }
    }
    return tc.h_2.k(campaign);
  }
}
