// Stand-in for a Google DataTransport internal (TransportContext: backend name and priority), under
// the name app/campaign's ImpressionHandler and RequestDispatcher use.
package app.context;

public class EventContext {
  public final String backendName;
  public final int priority;

  public EventContext(String backendName, int priority) {
    this.backendName = backendName;
    this.priority = priority;
  }
}
