// Stand-in for an in-app-messaging lambda class used by app/campaign's RequestDispatcher; kind 3: a
// fetched answer holding a test message marks the device as a test device.
package app.sync;

import app.model.Campaign;

public final class CampaignSyncTask implements yc.b_2<Object> {
  public final CampaignProvider provider;
  public final int kind;

  public CampaignSyncTask(CampaignProvider provider, int kind) {
    this.provider = provider;
    this.kind = kind;
  }

  @Override
  public void accept(Object response) {
    if (!(provider instanceof k0_2)) {
      return;
    }
    for (Campaign campaign : ((z8.e_2) response).messages) {
      if (campaign.isTestMessage()) {
        ((k0_2) provider).k.b = true;
        return;
      }
    }
  }
}
