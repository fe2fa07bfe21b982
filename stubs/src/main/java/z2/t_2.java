// Stand-in for an obfuscated Google DataTransport type (TransportImpl) used by app/campaign's
// ConfigDispatcher: a(event, callback) schedules the event for its backend. This stand-in keeps
// the scheduled events in order and reports success.
package z2;

import java.util.ArrayList;
import java.util.List;

public class t_2 implements w2.f {
  public final List<w2.a_2<?>> scheduled = new ArrayList<>();

  public void a(w2.a_2<?> event, s_2 callback) {
    synchronized (scheduled) {
      scheduled.add(event);
    }
    callback.a(null);
  }
}
