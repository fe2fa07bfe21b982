// Stand-in for a Firebase Remote Config internal (FirebaseRemoteConfig's caches, under the name
// app/campaign's ReportCallback uses): primaryCache holds the fetched values, secondaryCache the
// activated ones, executor runs the activation.
package app.config;

import java.util.concurrent.Executor;

public class ConfigClient {
  public final q8.c_2 primaryCache;
  public final q8.c_2 secondaryCache;
  public final Executor executor;

  public ConfigClient(q8.c_2 primaryCache, q8.c_2 secondaryCache, Executor executor) {
    this.primaryCache = primaryCache;
    this.secondaryCache = secondaryCache;
    this.executor = executor;
  }
}
