// Stand-in for an obfuscated Google DataTransport type (Event: code, payload, priority) used by
// app/campaign's ConfigDispatcher.
package w2;

public final class a_2<T> {
  public final Object code;
  public final T payload;
  public final d_2 priority;

  public a_2(Object code, T payload, d_2 priority) {
    this.code = code;
    this.payload = payload;
    this.priority = priority;
  }
}
