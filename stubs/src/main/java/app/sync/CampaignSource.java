// Stand-in for an in-app-messaging internal (the stored rate limits, under the name app/campaign's
// RequestDispatcher uses): defaultInstance() is the empty table of CounterTable.
package app.sync;

public final class CampaignSource {
  public static CounterTable defaultInstance() {
    return CounterTable.getDefaultInstance();
  }
}
