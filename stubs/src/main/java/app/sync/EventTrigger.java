// Stand-in for an in-app-messaging lambda class used by app/campaign's RequestDispatcher; kind 1
// answers the campaign it holds, whatever it is given.
package app.sync;

import app.model.Campaign;

public final class EventTrigger implements yc.c_2<Object, Campaign> {
  public final Campaign campaign;
  public final int kind;

  public EventTrigger(Campaign campaign, int kind) {
    this.campaign = campaign;
    this.kind = kind;
  }

  @Override
  public Campaign apply(Object ignored) {
    return campaign;
  }
}
