// Stand-in for an in-app-messaging lambda class used by app/campaign's RequestDispatcher; kind 1:
// the analytics event names that trigger campaigns of a fetched answer become the contextual
// triggers.
package app.sync;

import app.messaging.Trigger;
import app.model.Campaign;

import java.util.Set;

public final class ConfigSyncTask implements yc.b_2<Object> {
  public final Object target;
  public final int kind;

  public ConfigSyncTask(Object target, int kind) {
    this.target = target;
    this.kind = kind;
  }

  @Override
  public void accept(Object response) {
    Set<String> triggers = (Set<String>) target;
    synchronized (triggers) {
      triggers.clear();
      for (Campaign campaign : ((z8.e_2) response).messages) {
        for (Trigger trigger : campaign.getTriggers()) {
          if (!trigger.getEvent().getName().isEmpty()) {
            triggers.add(trigger.getEvent().getName());
          }
        }
      }
    }
  }
}
