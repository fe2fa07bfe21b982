/*
 * A javax.inject Provider that builds a new ScoreLeaderboards.Factory on each get(), from the
 * logger factory, GameHelper and OperationRunner supplied by its three providers.
 */
package games.helper;

import app.events2.OperationRunner;
import javax.inject.Provider;
import app.logging.LoggerFactory;

import gamehelper.GameHelper;

public final class FactoryProvider implements Provider {

    public final Provider<LoggerFactory> contextProvider;

    public final Provider<GameHelper> gameHelperProvider;

    public final Provider<OperationRunner> taskQueueProvider;

    public FactoryProvider(
            Provider<LoggerFactory> contextProvider,
            Provider<GameHelper> gameHelperProvider,
            Provider<OperationRunner> taskQueueProvider) {
        this.contextProvider = contextProvider;
        this.gameHelperProvider = gameHelperProvider;
        this.taskQueueProvider = taskQueueProvider;
    }

    @Override
    public Object get() {
        // Every call asks each provider again, so whether two factories share these objects
        // depends on those providers.
        return new ScoreLeaderboards.Factory(
                contextProvider.get(), gameHelperProvider.get(), taskQueueProvider.get());
    }

}
