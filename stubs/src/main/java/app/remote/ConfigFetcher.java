// Stand-in for a Firebase Remote Config internal (the fetch-and-activate caller) used by
// app/campaign's ReportCallback.
package app.remote;

import app.config.ConfigClient;
import app.logging.Logger;

public final class ConfigFetcher {
  public final ConfigClient client;
  public final Logger logger;

  public ConfigFetcher(ConfigClient client, Logger logger) {
    this.client = client;
    this.logger = logger;
  }
}
