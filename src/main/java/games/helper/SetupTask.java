/*
 * One Runnable whose taskId selects a step of the Play Games lifecycle. 0 attaches GameHelper to
 * the activity and connects when a start-time connection is wanted. 1 builds the GoogleApiClient.
 * 2 waits for sign-in and then runs a ControllerAction on the turn-based controller. Any other
 * value opens the achievements screen. Step 0 connects only once step 1 has built a client;
 * without one it falls back to reporting a sign-in failure. setupDone, which only step 1 sets,
 * keeps the build from running twice.
 */
package games.helper;

import android.app.Activity;
import android.content.Intent;
import android.os.RemoteException;
import android.util.Log;

import app.sync.ActivityAction;
import app.sync.ControllerAction;

import com.google.android.gms.common.api.GoogleApiClient;

import games.callbacks.GamesLog;
import games.callbacks.GamesService;

import gamehelper.GameHelper;

import gms.achievements.AchievementsApi;
import gms.client.ServiceClient;
import gms.drive.DriveApis;
import gms.games.PlayGames;
import gms.gamesimpl.AchievementsImpl;
import gms.plus.PlusApis;

import java.util.Objects;

public final class SetupTask implements Runnable {

    public final int taskId;
    public final GameHelperClient helper;

    public SetupTask(GameHelperClient gameHelperClient, int taskId) {
        this.taskId = taskId;
        this.helper = gameHelperClient;
    }

    @Override
    public final void run() {
        Intent intent = null;
        switch (this.taskId) {
            case 0:
                GameHelperClient gameHelperClient = this.helper;
                GameHelper gameHelper = gameHelperClient.gameHelper;
                Activity activity = gameHelperClient.activity;
                // The activity and application context are refreshed on every start. Later
                // preference writes in SignInTask and ActivityResultHandler use appContext.
                gameHelper.activity = activity;
                gameHelper.appContext = activity.getApplicationContext();
                gameHelper.log("onStart");
                gameHelper.debugLog("onStart");
                // connectOnStart is set by a user-initiated sign-in and cleared when the user
                // cancels a resolution. Without setup there is no client to connect yet.
                if (gameHelper.connectOnStart && gameHelper.client != null) {
                    // An already connected client is left alone, with only a warning.
                    if (gameHelper.client.isConnected()) {
                        Log.w("GameHelper", "GameHelper: client was already connected on onStart()");
                        return;
                    }
                    gameHelper.log("Connecting client.");
                    // connecting is set before connect(), so ActivityResultHandler accepts a 9001
                    // result that arrives during this attempt.
                    gameHelper.connecting = true;
                    gameHelper.client.connect();
                    return;
                }
                gameHelper.log("Not attempting to connect becase mConnectOnStart=false");
                gameHelper.log("Instead, reporting a sign-in failure.");
                // As the log lines say, the failure report is deferred by 1000 ms through
                // GameHelper's handler instead of running inside this call.
                gameHelper.handler.postDelayed(new ActivityAction(gameHelper, 4), 1000);
                return;
            case 1:
                GameHelperClient gameHelperClient2 = this.helper;
                GameHelper gameHelper2 = gameHelperClient2.gameHelper;
                // A second run throws IllegalStateException. setupPlayServices checks setupDone
                // before queueing this step.
                if (gameHelper2.setupDone) {
                    gameHelper2.logError("GameHelper: you cannot call GameHelper.setup() more than once!");
                    throw new IllegalStateException("GameHelper: you cannot call GameHelper.setup() more than once!");
                }
                // Makes GameHelperClient the GameHelper.Listener for sign-in outcomes.
                gameHelper2.listener = gameHelperClient2;
                gameHelper2.log("Setup: requested clients: " + gameHelper2.requestedClients);
                // A builder prepared earlier is used as it is. Only when none exists is one
                // assembled from requestedClients.
                if (gameHelper2.apiClientBuilder == null) {
                    if (gameHelper2.setupDone) {
                        gameHelper2.logError("GameHelper: you called GameHelper.createApiClientBuilder() after calling setup. You can only get a client builder BEFORE performing setup.");
                        throw new IllegalStateException("GameHelper: you called GameHelper.createApiClientBuilder() after calling setup. You can only get a client builder BEFORE performing setup.");
                    }
                    // GameHelper is passed twice, as the builder's connection callbacks and as its
                    // connection-failed listener.
                    GoogleApiClient.Builder builder = new GoogleApiClient.Builder(gameHelper2.activity, gameHelper2, gameHelper2);
                    // Each bit of requestedClients selects one API to add
                    if ((gameHelper2.requestedClients & 1) != 0) {
                        // Example: requestedClients 9, binary 1001, passes this check and the
                        // check for 8. The games and Drive APIs are added and Plus is skipped.
                        builder.addApi(PlayGames.api, gameHelper2.gamesOptions);
                        builder.addScope(PlayGames.scope);
                    }
                    if ((gameHelper2.requestedClients & 2) != 0) {
                        builder.addApi(PlusApis.api);
                        builder.addScope(PlusApis.scope);
                    }
                    if ((gameHelper2.requestedClients & 8) != 0) {
                        builder.addScope(DriveApis.scope);
                        builder.addApi(DriveApis.api);
                    }
                    gameHelper2.apiClientBuilder = builder;
                }
                gameHelper2.client = gameHelper2.apiClientBuilder.build();
                // The builder is dropped after use, and setupDone then blocks any further build.
                gameHelper2.apiClientBuilder = null;
                gameHelper2.setupDone = true;
                return;
            case 2:
                GameHelperClient gameHelperClient3 = this.helper;
                TurnBasedController turnBasedController = gameHelperClient3.turnBased;
                Objects.requireNonNull(turnBasedController);
                // ControllerAction runs at once when connected; otherwise it waits as the pending
                // action of a new sign-in.
                gameHelperClient3.runWhenSignedIn(new ControllerAction(turnBasedController, 3));
                return;
            default:
                Activity activity2 = this.helper.activity;
                GameHelperClient gameHelperClient4 = this.helper;
                AchievementsApi achievementsApi = PlayGames.achievements;
                GoogleApiClient client = gameHelperClient4.gameHelper.getApiClient();
                Objects.requireNonNull((AchievementsImpl) achievementsApi);
                ServiceClient gamesClient = PlayGames.getClient(client);
                Objects.requireNonNull(gamesClient);
                try {
                    // If the service call throws RemoteException, the failure is reported and no
                    // screen opens.
                    intent = ((GamesService) gamesClient.getService()).getAchievementsIntent();
                } catch (RemoteException e) {
                    GamesLog.report(e);
                    return;
                }
                // ActivityResultHandler has no branch for 9003, so this result only reaches
                // GameHelper's log as ignored.
                activity2.startActivityForResult(intent, 9003);
                return;
        }
    }
}
