// Stand-in for a Google DataTransport internal (SynchronizationGuard), under the name app/campaign's
// ImpressionHandler, RequestDispatcher and ReportCallback use; it is the same thing as the
// obfuscated h3.b_2, and a Section's resolve() is the critical section's e().
package app.guard;

public class SyncGuard extends h3.b_2 {

  public interface Section extends h3.b_2.a_2<Object> {
    Object resolve();

    @Override
    default Object e() {
      return resolve();
    }
  }
}
