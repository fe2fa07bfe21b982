/*
 * A ScoreStore bound to one leaderboard. It is built through the nested Factory, which supplies
 * the shared logger factory, GameHelper and OperationRunner, so only the leaderboard varies.
 * Writing queues a SubmitScoreTask and loading queues a LoadScoreTask on the runner. Reading by
 * name is not supported and throws UnsupportedOperationException.
 */
package games.helper;

import app.callback.ResultCallback2;
import app.events2.OperationRunner;
import app.leaderboard.LeaderboardRef;
import app.leaderboard.ScoreStore;
import app.logging.LoggerFactory;
import app.scores.LoadScoreTask;

import gamehelper.GameHelper;

public class ScoreLeaderboards implements ScoreStore {
    public final GameHelper gameHelper;
    public final LeaderboardRef leaderboardId;
    public final OperationRunner taskQueue;

    public ScoreLeaderboards(LoggerFactory loggerFactory, GameHelper gameHelper, OperationRunner taskQueue,
               LeaderboardRef leaderboardRef) {
        loggerFactory.getLogger(ScoreLeaderboards.class);
        this.gameHelper = gameHelper;
        this.leaderboardId = leaderboardRef;
        this.taskQueue = taskQueue;
    }

    @Override
    public Long readScore(final String name) {
        throw new UnsupportedOperationException("Not Implemented");
    }

    @Override
    public void writeScore(final String leaderboardId, final long score) {
        // The score goes to the leaderboard this instance was created with. Nothing is submitted
        // until the runner executes the task.
        final Runnable submitScoreTask = new SubmitScoreTask(this, score);
        taskQueue.runSafely("submitScore", submitScoreTask);
    }

    @Override
    public void loadScoreAsync(String requestId, ResultCallback2<Long> resultConsumer) {
        // The consumer travels with the task, and nothing is returned from this call.
        final Runnable runnable = new LoadScoreTask(this, resultConsumer, 7);
        taskQueue.runSafely("loadScoreAsync", runnable);
    }

    public static final class Factory {
        public final LoggerFactory loggerFactory;
        public final GameHelper gameHelper;
        public final OperationRunner taskQueue;

        public Factory(final LoggerFactory context,
                       final GameHelper gameHelper, final OperationRunner taskQueue) {
            this.loggerFactory = context;
            this.gameHelper = gameHelper;
            this.taskQueue = taskQueue;
        }

        /**
         * Each call returns a new instance that shares the factory's three dependencies.
         */
        public ScoreLeaderboards create(final LeaderboardRef leaderboardRef) {
            return new ScoreLeaderboards(loggerFactory, gameHelper, taskQueue, leaderboardRef);
        }
    }
}
