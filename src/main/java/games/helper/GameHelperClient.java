/*
 * Adapts the game's GameService calls to Google Play game services and receives sign-in outcomes
 * as a GameHelper listener. Screen, match and achievement requests are wrapped in small Runnable
 * tasks, selected by a number, and handed to the OperationRunner under a name. Several of these
 * tasks go through runWhenSignedIn, which runs them at once on a connected client, or stores one
 * pending action and starts a sign-in. onSignInSucceeded later queues that stored action, and
 * onSignInFailed drops it. Save requests park their data and callbacks in fields that
 * ActivityResultHandler reads when the 9009 result arrives.
 */
package games.helper;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.callback.ResultCallback2;
import app.campaign.DeferredAction;
import app.campaign.ShowSavedGamesAction;
import app.event.AppEvent;
import app.event.EventListener;
import app.event.Lifecycle;
import app.event.ScoreSubmittedEvent;
import app.event.Subscription;
import app.events2.OperationRunner;
import app.leaderboard.LeaderboardMap;
import app.logging.LogWriter;
import app.logging.Logger;
import app.logging.LoggerFactory;
import app.sync.UnlockAchievementAction;
import app.threads.Threads;

import com.google.android.gms.common.api.GoogleApiClient;

import gamehelper.GameHelper;

import leaderboard.Category;

import java.util.concurrent.Executor;

public final class GameHelperClient implements GameService, GameHelper.Listener {

    /**
     * Receives game data loaded from a snapshot.
     */
    public ResultCallback2<SnapshotData> gameDataConsumer;
    public final OperationRunner taskQueue;
    /**
     * The leaderboards.
     */
    public final LeaderboardMap leaderboardMap;
    /**
     * Hosts the game.
     */
    public final Activity activity;
    /**
     * Manages the Google Play game services session state.
     */
    public final GameHelper gameHelper;
    /**
     * Data to write into a new snapshot.
     */
    public SnapshotData gameData;

    /**
     * ActivityResultHandler uses it to load a picked snapshot or to write a new one.
     */
    public final SnapshotSaver snapshots;
    /**
     * Hosts the turn based multi player logic.
     */
    public final TurnBasedController turnBased;
    /**
     * submitScore posts ScoreSubmittedEvent here, and SignInTask 0 posts its sign-in event here.
     */
    public final EventListener<AppEvent> eventBus;
    public final Logger logger;
    public final Executor executor;
    /**
     * Action waiting for a sign-in.
     */
    public Runnable pendingAction;
    /**
     * Runs once saving into a new snapshot has been written.
     */
    public Runnable savedGamesAction;

    public GameHelperClient(final LoggerFactory loggerFactory, final Activity activity,
                            final CategoryMapSource category, final Executor executor,
                            final GameHelper gameHelper, final SnapshotSaver snapshots,
                            final EventListener<Lifecycle> eventListener,
                            final TurnBasedController turnBased, final EventListener<AppEvent> bus,
                            final OperationRunner taskQueue,
                            final LeaderboardMap leaderboardMap) {
        this.logger = loggerFactory.getLogger(GameHelperClient.class);
        this.activity = activity;
        this.executor = executor;
        this.gameHelper = gameHelper;
        this.leaderboardMap = leaderboardMap;
        this.snapshots = snapshots;
        this.turnBased = turnBased;
        this.eventBus = bus;
        this.taskQueue = taskQueue;
        // Without a category map source, construction neither starts setup nor subscribes to
        // lifecycle events.
        if (category != null) {
            // Check to see if the application should attempt to setup Google Play Services (default is false)
            final SharedPreferences prefs = activity.getSharedPreferences(
                    "GooglePlayServices", Context.MODE_PRIVATE);
            // The flag is written only by setAutoSignIn. Until it has been stored as true,
            // construction never starts setup.
            boolean shouldAutoSignIn = prefs.getBoolean("shouldAutoSignIn", false);
            if (shouldAutoSignIn) {
                ConnectivityManager connectivityManager = (ConnectivityManager) activity
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo ni = connectivityManager.getActiveNetworkInfo();
                // getActiveNetworkInfo returns null when no network is active, which counts as
                // offline here.
                boolean isNetworkAvailable = ni != null && ni.isConnected();
                if (isNetworkAvailable) {
                    setupPlayServices();
                } else {
                    ((LogWriter) this.logger).log("Not setup Google Play Services when launching game because network is down", new Object[0]);
                }
            }
            // The subscription is made whether or not setup ran above.
            eventListener.subscribe(new Subscription(Threads.MAIN,
                    new DeferredAction(leaderboardMap, 3)));
        }
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public String getPlayerName() {
        return null;
    }

    @Override
    public void setAccountName(String string) {
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean isOnline() {
        return false;
    }

    @Override
    public void handleGameData(SaveRequest request) {
        // These fields stay set after the call. A 9009 result with a picked snapshot uses
        // gameDataConsumer, and a new-snapshot result uses gameData and savedGamesAction.
        this.gameData = request.data;
        this.savedGamesAction = request.onComplete;
        this.gameDataConsumer = request.resultCallback;
        ((LogWriter) logger).log("Game Data set with number of bytes = " + gameData.contents.length, new Object[0]);
        taskQueue.runSafely("showSavedGames", new ShowSavedGamesAction(this, request, 4));
    }

    @Override
    public void showOnlineScreen() {
        taskQueue.runSafely("showPlayOnline", new RunnableTask(this, 1));
    }

    @Override
    public void setStatus(String string, boolean enable) {
    }

    @Override
    public void showLeaderboards() {
        taskQueue.runSafely("showAllLeaderboards", new ShowScreensTask(this, 1));
    }

    @Override
    public void startQuickMatch() {
        taskQueue.runSafely("playQuickMatch", new RunnableTask(this, 0));
    }

    /**
     * commit() writes synchronously. The constructor reads the value when the client is next
     * built.
     */
    public final void setAutoSignIn(boolean shouldAutoSignIn) {
        ((LogWriter) logger).log(
                "Set AutoSignIn Google Play Game Services to: " + shouldAutoSignIn, new Object[0]);
        final SharedPreferences prefs = activity.getSharedPreferences(
                "GooglePlayServices", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("shouldAutoSignIn", shouldAutoSignIn).commit();
    }

    public final void setupPlayServices() {
        ((LogWriter) logger).log("Attempt to setup Google Play Services API", new Object[0]);
        // SetupTask 1 may run only once, so a later sign-in finds setup done and skips it.
        if (gameHelper.setupDone) {
            return;
        }
        taskQueue.runSafely("setup", new SetupTask(this, 1));
    }

    @Override
    public void showLeaderboard(final Category leaderboard, final boolean showAllLeaderboards) {
        taskQueue.runSafely("showLeaderboard", new ShowScreensTask(this, 1));
    }

    @Override
    public void submitScore(Category category, long score) {
        // The event is posted before the submission, so listeners see every score even when the
        // map lookup below fails.
        eventBus.post(new ScoreSubmittedEvent(category, score));
        ((LogWriter) logger).log("Submit new high score %d category %s", new Object[]{score, category});
        try {
            // A leaderboard missing from the map throws here; the RuntimeException is caught and
            // logged, and the score is dropped.
            leaderboardMap.entries.get(category).submit(score);
        } catch (RuntimeException e) {
            ((LogWriter) logger).log("Submit score failed %s", new Object[]{e.getMessage()});
        }
    }

    @Override
    public long getScore(final Category category) {
        try {
            // Any RuntimeException yields 0, including the NullPointerException from a category
            // missing from the map.
            return leaderboardMap.entries.get(category).currentScore();
        } catch (RuntimeException e) {
            return 0L;
        }
    }

    @Override
    public void showAchievements() {
        taskQueue.runSafely("showAchievement", new ShowScreensTask(this, 0));
    }

    @Override
    public void unlockAchievement(String achievementId) {
        final Runnable unlockAchievement = new UnlockAchievementAction(this, achievementId, 3);
        taskQueue.runSafely("unlockAchievement", unlockAchievement);
    }

    @Override
    public void retryQuickMatch() {
        taskQueue.runSafely("rematch", new SetupTask(this, 2));
    }

    @Override
    public void showInvitations() {
        taskQueue.runSafely("showOnlineInvitations", new OnlineInvitationsTask(this, 1));
    }

    /**
     * Runs the action at once when connected, else keeps it and starts a sign-in.
     */
    public final void runWhenSignedIn(final Runnable action) {
        // A client that setup has not built yet counts as signed out. The action then waits, and
        // the queued sign-in calls setupPlayServices itself.
        GoogleApiClient client = this.gameHelper.client;
        boolean isSignedIn = client != null && client.isConnected();
        if (isSignedIn) {
            action.run();
        } else {
            // Replaces any action already waiting, so only the latest request runs after sign-in.
            this.pendingAction = action;
            this.taskQueue.runSafely("signIn", new SignInTask(this, 1));
        }
    }

    /**
     * Runs the action that waited for this sign-in, and tells the app that the player signed in.
     */
    @Override
    public void onSignInSucceeded() {
        // A player who signed in is signed in again at the next launch.
        setAutoSignIn(true);
        // Taken and cleared first, so the action runs at most once for this sign-in.
        Runnable action = this.pendingAction;
        this.pendingAction = null;
        // SignInTask 0 posts the sign-in event synchronously on this thread, and the stored action
        // is queued after it.
        new SignInTask(this, 0).run();
        if (action != null) {
            this.taskQueue.runSafely("afterSignIn", action);
        }
    }

    /**
     * Drops the action that waited for the failed sign-in.
     */
    @Override
    public void onSignInFailed() {
        ((LogWriter) logger).log("Sign-in failed", new Object[0]);
        this.pendingAction = null;
    }
}
