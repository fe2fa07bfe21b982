// Stand-in for an in-app-messaging internal (ThickContent: one campaign with its triggers and
// content) used by app/campaign's ReportCallback and RequestDispatcher.
package app.model;

import app.messaging.Trigger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class Campaign implements Serializable {
  public final String id;
  public final boolean testMessage;
  public final List<Trigger> triggers = new ArrayList<>();
  // The message shown; null when the campaign has nothing to show.
  public final String content;

  public Campaign(String id, boolean testMessage, String content) {
    this.id = id;
    this.testMessage = testMessage;
    this.content = content;
  }

  public String getId() {
    return id;
  }

  public boolean isTestMessage() {
    return testMessage;
  }

  public List<Trigger> getTriggers() {
    return triggers;
  }

  public boolean hasContent() {
    return content != null;
  }
}
