// Stand-in for an obfuscated Firebase In-App Messaging lambda (reads the cached campaign answer) used
// by app/campaign's ConfigDispatcher.
package b8;

import java.util.concurrent.Callable;

public final class f implements Callable<z8.e_2> {
  public final i_2 cacheClient;

  public f(i_2 cacheClient) {
    this.cacheClient = cacheClient;
  }

  @Override
  public z8.e_2 call() {
    return cacheClient.cached;
  }
}
