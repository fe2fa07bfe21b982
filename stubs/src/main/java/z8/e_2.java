// Stand-in for an obfuscated Firebase In-App Messaging type (FetchEligibleCampaignsResponse: the
// campaigns and when the answer expires) used by app/campaign's ConfigDispatcher; E() is parser().
package z8;

import app.model.Campaign;
import app.sync.ProtoStorage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class e_2 implements Serializable {
  public final List<Campaign> messages = new ArrayList<>();
  public final long expirationEpochTimestampMillis;

  public e_2(long expirationEpochTimestampMillis) {
    this.expirationEpochTimestampMillis = expirationEpochTimestampMillis;
  }

  public static ProtoStorage.Parser<e_2> E() {
    return new ProtoStorage.Parser<>(e_2.class);
  }
}
