// Stand-in for an in-app-messaging internal (MetricsLoggerClient with the listener registry) used by
// app/campaign's ImpressionHandler: logs message events to the analytics receiver.
package app.sync;

import android.os.Bundle;

import app.display.Message;
import app.tasks.AsyncResult;

public class ImpressionStore {
  public final IdProvider idProvider;
  public final ImpressionRegistry registry;
  public final v6.a_2 analytics;

  public ImpressionStore(IdProvider idProvider, ImpressionRegistry registry, v6.a_2 analytics) {
    this.idProvider = idProvider;
    this.registry = registry;
    this.analytics = analytics;
  }

  // Logs eventName for the message's campaign; a user action ends the message's conversion window.
  public void logEvent(Message message, String eventName, boolean userAction) {
    Bundle params = new Bundle();
    params.putString("_nmid", message.details.campaignId);
    params.putString("_nmn", message.details.campaignName);
    params.putBoolean("_ndt", userAction);
    analytics.c(eventName, params);
  }

  // Logs a click on the message, with the installation it came from.
  public void logClick(Message message, String installationId) {
    Bundle params = new Bundle();
    params.putString("_nmid", message.details.campaignId);
    params.putString("installation_id", installationId);
    analytics.c("fiam_click", params);
  }

  // Gives the installation id.
  public interface IdProvider {
    AsyncResult<String> getId();
  }
}
