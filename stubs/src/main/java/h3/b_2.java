// Stand-in for an obfuscated Google DataTransport type (SynchronizationGuard) used by app/campaign's
// TaskFactory and DeferredAction: d(section) runs a critical section under the guard's lock.
package h3;

public class b_2 {

  public <T> T d(a_2<T> section) {
    synchronized (this) {
      return section.e();
    }
  }

  // The critical section (CriticalSection.execute is e()).
  public interface a_2<T> {
    T e();
  }
}
