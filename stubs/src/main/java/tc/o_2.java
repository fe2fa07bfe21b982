// Stand-in for an obfuscated RxJava 2 type (Scheduler) used by app/campaign's ConfigDispatcher: the
// executor results are handed on to.
package tc;

import java.util.concurrent.Executor;

public class o_2 {
  public final Executor executor;

  public o_2(Executor executor) {
    this.executor = executor;
  }
}
