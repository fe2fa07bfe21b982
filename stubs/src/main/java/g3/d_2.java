// Stand-in for an obfuscated Google DataTransport type (EventStore) used by app/campaign's
// TaskFactory and ConfigDispatcher; a0() is loadActiveContexts: the contexts with pending events.
package g3;

public interface d_2 {
  Iterable<z2.q_2> a0();
}
