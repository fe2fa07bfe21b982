// Stand-in for an in-app-messaging internal (a campaign impression message: campaign id and the
// time it was shown) used by app/campaign's ImpressionHandler.
package app.impressions;

import java.io.Serializable;

public final class Impression implements Serializable {
  public final String id;
  public final long timestamp;

  public Impression(String id, long timestamp) {
    this.id = id;
    this.timestamp = timestamp;
  }

  public String getId() {
    return id;
  }

  @Override
  public String toString() {
    return "Impression{id=" + id + ", timestamp=" + timestamp + "}";
  }
}
