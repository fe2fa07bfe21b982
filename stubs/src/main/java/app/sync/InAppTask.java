// Stand-in for an in-app-messaging internal (DisplayCallbacksImpl: the callbacks of one shown
// message) used by app/campaign's ImpressionHandler.
package app.sync;

import app.display.Message;

public final class InAppTask {
  public final ImpressionStore impressionStore;
  public final Message message;

  public InAppTask(ImpressionStore impressionStore, Message message) {
    this.impressionStore = impressionStore;
    this.message = message;
  }
}
