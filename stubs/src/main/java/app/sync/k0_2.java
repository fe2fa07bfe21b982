// Stand-in for an obfuscated Firebase In-App Messaging type (InAppMessageStreamManager) used by
// app/campaign's ConfigDispatcher. It is the CampaignProvider RequestDispatcher casts it to; c is
// the campaign cache, g the impression storage, m the installations service, f the schedulers, k
// the test-device helper.
package app.sync;

import app.display.Limit;

public class k0_2 extends CampaignProvider {
  public final b8.i_2 c;
  public final PurchaseManager2 g;
  public final Installations m;
  public final Schedulers f;
  public final e1_2 k;

  public k0_2(b8.i_2 campaignCache, PurchaseManager2 impressions, Installations installations,
      Schedulers schedulers, e1_2 testDevice, TimedCacheLoader rateLimiter, Limit foregroundLimit,
      DataCollection dataCollection, java.util.Set<String> contextualTriggers) {
    super(rateLimiter, foregroundLimit, dataCollection, campaignCache, contextualTriggers);
    this.c = campaignCache;
    this.g = impressions;
    this.m = installations;
    this.f = schedulers;
    this.k = testDevice;
  }

  // The installations service (FirebaseInstallationsApi): getId() and a(forceRefresh) for the token.
  public interface Installations {
    u5.i_2<String> getId();

    u5.i_2<h8.k_2> a(boolean forceRefresh);
  }

  // The schedulers in use; a is the one results are handed to.
  public static final class Schedulers {
    public final tc.o_2 a;

    public Schedulers(tc.o_2 a) {
      this.a = a;
    }
  }
}
