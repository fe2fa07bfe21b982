// Stand-in for a Firebase Remote Config internal (the activation step) used by app/campaign's
// ReportCallback: when the fetched values are newer than the activated ones, they become the
// activated ones and the fetched cache is cleared (ConfigDispatcher.then); the answer is whether
// they were activated.
package app.sync;

import app.campaign.ConfigDispatcher;
import app.config.ConfigClient;
import app.configdata.ConfigContainer;
import app.tasks.AsyncResult;
import app.tasks.TaskContinuation;

public final class ConfigFetchHandler implements TaskContinuation {
  public final ConfigClient client;
  public final AsyncResult<ConfigContainer> fetched;
  public final AsyncResult<ConfigContainer> activated;

  public ConfigFetchHandler(ConfigClient client, AsyncResult<ConfigContainer> fetched, AsyncResult<ConfigContainer> activated) {
    this.client = client;
    this.fetched = fetched;
    this.activated = activated;
  }

  @Override
  public Object then(AsyncResult ignored) {
    if (!fetched.isSuccessful() || fetched.getResult() == null) {
      return AsyncResult.of(false);
    }
    q8.d_2 fetchedContainer = (q8.d_2) fetched.getResult();
    if (activated.isSuccessful() && activated.getResult() != null
        && activated.getResult().fetchTime == fetchedContainer.fetchTime) {
      return AsyncResult.of(false);
    }
    AsyncResult<q8.d_2> put = client.secondaryCache.put(fetchedContainer);
    return AsyncResult.of(new ConfigDispatcher(client, 0).then(put));
  }
}
