// Stand-in for an obfuscated Google Tasks API type (Tasks) used by app/campaign's ConfigDispatcher;
// e(value) is forResult: a task already complete with the value.
package u5;

public final class l {
  public static <T> i_2<T> e(T result) {
    i_2<T> task = new i_2<>();
    task.setResult(result);
    return task;
  }
}
