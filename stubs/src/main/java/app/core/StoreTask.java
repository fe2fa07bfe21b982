// Stand-in for a Google DataTransport internal (a piece of event-store work) used by app/campaign's
// ReportCallback.
package app.core;

public interface StoreTask {
  Object perform();
}
