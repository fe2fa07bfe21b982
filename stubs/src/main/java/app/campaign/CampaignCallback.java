// Stand-in for an in-app-messaging lambda class used by app/campaign's RequestDispatcher. Kind 3
// (provider, impressions): fetches the campaigns for an installation; kind 4 (rate limiter, limit):
// passes a counter whose window expired or whose count is under the limit.
package app.campaign;

import app.display.Limit;
import app.impressions.ImpressionList;
import app.sync.CampaignProvider;
import app.sync.Counter;
import app.sync.InstallationData;
import app.sync.TimedCacheLoader;

public final class CampaignCallback implements yc.c_2<Object, Object>, yc.d_2<Object> {
  public final Object first;
  public final Object second;
  public final int kind;

  public CampaignCallback(Object first, Object second, int kind) {
    this.first = first;
    this.second = second;
    this.kind = kind;
  }

  @Override
  public Object apply(Object installation) {
    return ((CampaignProvider) first).fetchCampaigns((InstallationData) installation, (ImpressionList) second);
  }

  @Override
  public boolean test(Object object) {
    TimedCacheLoader loader = (TimedCacheLoader) first;
    Limit limit = (Limit) second;
    Counter counter = (Counter) object;
    return loader.isExpired(counter, limit) || counter.getCount() < limit.limit;
  }
}
