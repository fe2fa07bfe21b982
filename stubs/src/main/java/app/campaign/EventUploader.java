// Stand-in for a Google DataTransport internal (Uploader) used by app/campaign's ImpressionHandler and
// RequestDispatcher: eventStore holds the events, metrics counts the dropped ones.
package app.campaign;

import app.core.EventStore;

public final class EventUploader {
  public final EventStore eventStore;
  public final EventStore metrics;

  public EventUploader(EventStore eventStore, EventStore metrics) {
    this.eventStore = eventStore;
    this.metrics = metrics;
  }
}
