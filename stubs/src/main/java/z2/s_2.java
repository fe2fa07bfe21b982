// Stand-in for an obfuscated Google DataTransport type (TransportScheduleCallback) used by
// app/campaign's ConfigDispatcher; l_2 is the callback that ignores the outcome.
package z2;

public interface s_2 {
  void a(Exception error);

  s_2 l_2 = error -> { };
}
