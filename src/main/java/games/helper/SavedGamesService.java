package games.helper;

import android.app.Activity;

import app.events2.OperationRunner;
import app.logging.Logger;
import app.logging.LoggerFactory;
import app.registry.ListenerRegistry;
import client.ClientHolder;
import match.MatchManager;

import java.util.concurrent.Executor;

/**
 * The saved-games (snapshot) side of Play Games, with the parts SavedGamesFactory hands it: the
 * activity, the worker, the signed-in client, the task queue and the match manager's slot.
 */
public final class SavedGamesService {
    public final Activity activity;
    public final Executor executor;
    public final Logger logger;
    public final ClientHolder clientHolder;
    public final OperationRunner taskQueue;
    public final ListenerRegistry<MatchManager> matchManager;

    public SavedGamesService(Activity activity, Executor executor, LoggerFactory loggerFactory,
                             ClientHolder clientHolder, OperationRunner taskQueue,
                             ListenerRegistry<MatchManager> matchManager) {
        this.activity = activity;
        this.executor = executor;
        this.logger = loggerFactory.getLogger(SavedGamesService.class);
        this.clientHolder = clientHolder;
        this.taskQueue = taskQueue;
        this.matchManager = matchManager;
    }
}
