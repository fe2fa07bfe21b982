// Stand-in for an obfuscated Google Tasks API type (Continuation) implemented by app/campaign's
// ConfigDispatcher: the step run with a completed task.
package u5;

public interface a_2<T, R> {
  R then(i_2<T> task);
}
