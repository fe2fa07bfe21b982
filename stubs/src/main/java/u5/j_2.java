// Stand-in for an obfuscated Google Tasks API type (TaskCompletionSource) used by app/campaign's
// ConfigDispatcher: completes its task with b(result) or a(exception).
package u5;

public class j_2<T> {
  public final i_2<T> task = new i_2<>();

  public void b(T result) {
    task.setResult(result);
  }

  public void a(Exception e) {
    task.setException(e);
  }
}
