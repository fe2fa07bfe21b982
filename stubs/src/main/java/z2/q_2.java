// Stand-in for an obfuscated Google DataTransport type (TransportContext) used by app/campaign's
// ConfigDispatcher; it is the same thing as app.context.EventContext.
package z2;

import app.context.EventContext;

public final class q_2 extends EventContext {
  public q_2(String backendName, int priority) {
    super(backendName, priority);
  }
}
