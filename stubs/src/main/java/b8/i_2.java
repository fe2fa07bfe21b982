// Stand-in for an obfuscated Firebase In-App Messaging type (CampaignCacheClient: the last campaign
// answer, in memory and in storage a) used by app/campaign's ConfigDispatcher.
package b8;

import app.time.Clock;
import app.sync.ProtoStorage;

public class i_2 {
  public final ProtoStorage a;
  public final Clock clock;
  // The answer served before storage is read; null when there is none.
  public z8.e_2 cached;

  public i_2(ProtoStorage storage, Clock clock) {
    this.a = storage;
    this.clock = clock;
  }

  public void put(z8.e_2 response) {
    a.write(response);
    cached = response;
  }
}
