/*
 * Provider that builds a new SavedGamesService on each get() call. Its six dependencies are
 * resolved from the stored providers at call time, not at construction.
 */
package games.helper;

import android.app.Activity;

import app.events2.OperationRunner;
import client.ClientHolder;
import javax.inject.Provider;
import app.logging.LoggerFactory;
import match.MatchManager;
import app.registry.ListenerRegistry;

import java.util.concurrent.Executor;

public final class SavedGamesFactory implements Provider {

   public SavedGamesFactory(Provider<Activity> activityProvider,
                            Provider<Executor> executorProvider,
                            Provider<LoggerFactory> loggerProvider,
                            Provider<ClientHolder> clientProvider,
                            Provider<OperationRunner> taskQueueProvider,
                            Provider<ListenerRegistry<MatchManager>> sessionProvider) {
      this.activityProvider = activityProvider;
      this.executorProvider = executorProvider;
      this.loggerProvider = loggerProvider;
      this.clientProvider = clientProvider;
      this.taskQueueProvider = taskQueueProvider;
      this.sessionProvider = sessionProvider;
   }

   @Override
   public Object get() {
      // Providers are read in the constructor's parameter order, which must match the service's
      // constructor. Each call creates a separate service with freshly resolved values.
      return new SavedGamesService(activityProvider.get(),
              executorProvider.get(),
              loggerProvider.get(),
              clientProvider.get(),
              taskQueueProvider.get(),
              sessionProvider.get());
   }

   public final Provider<Activity> activityProvider;
   public final Provider<Executor> executorProvider;
   public final Provider<LoggerFactory> loggerProvider;
   public final Provider<ClientHolder> clientProvider;
   public final Provider<OperationRunner> taskQueueProvider;
   /**
    * Holds the match-manager registry provider, the last argument passed to the service.
    */
   public final Provider<ListenerRegistry<MatchManager>> sessionProvider;
}
