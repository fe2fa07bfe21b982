// Stand-in for an in-app-messaging internal (the campaign stream manager, under the name app/campaign's
// RequestDispatcher uses): cacheLoader is the rate limiter, limit the app-foreground rate limit,
// syncCache the campaign cache, configStore the contextual trigger names.
package app.sync;

import app.display.Limit;

import java.util.Set;
import java.util.concurrent.TimeUnit;

public class CampaignProvider {
  public final TimedCacheLoader cacheLoader;
  public final Limit limit;
  public final DataCollection dataCollection;
  public final b8.i_2 syncCache;
  public final Set<String> configStore;

  public CampaignProvider(TimedCacheLoader cacheLoader, Limit limit, DataCollection dataCollection,
      b8.i_2 syncCache, Set<String> configStore) {
    this.cacheLoader = cacheLoader;
    this.limit = limit;
    this.dataCollection = dataCollection;
    this.syncCache = syncCache;
    this.configStore = configStore;
  }

  // An answer with no campaigns that expires in a day.
  public static z8.e_2 emptyResponse() {
    return new z8.e_2(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1));
  }

  // There is no campaign service in this build: it answers with no campaigns.
  public z8.e_2 fetchCampaigns(InstallationData installation, app.impressions.ImpressionList impressions) {
    return emptyResponse();
  }

  // Whether automatic data collection is on.
  public static class DataCollection {
    public boolean enabled;

    public DataCollection(boolean enabled) {
      this.enabled = enabled;
    }

    public boolean isEnabled() {
      return enabled;
    }
  }
}
