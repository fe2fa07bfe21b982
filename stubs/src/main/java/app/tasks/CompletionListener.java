// Stand-in for a Google Tasks API type (OnCompleteListener), under the name app/campaign's
// ReportCallback implements.
package app.tasks;

public interface CompletionListener {
  void onComplete(AsyncResult result);
}
