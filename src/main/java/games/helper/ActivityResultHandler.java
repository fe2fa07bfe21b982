/*
 * Handles one activity result (request code, result code and returned intent) for
 * GameHelperClient. A snapshot-list result either loads the picked snapshot through SnapshotSaver
 * and hands it to gameDataConsumer, or writes gameData into a new snapshot and then runs
 * savedGamesAction. Code 9022 is the opponent screen that OnlineInvitationsTask opens, and it
 * creates a turn-based match from the chosen players. Code 9029 is the inbox that SignInTask
 * opens, and it opens the picked match. Any other code goes to GameHelper, which acts only on 9001
 * while a connection attempt is running: it reconnects, records a cancellation or reports a
 * failure.
 */
package games.helper;

import android.content.Intent;
import android.content.SharedPreferences;

import app.callback.ResultCallback2;
import app.logging.LogWriter;

import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;
import com.google.android.gms.games.snapshot.SnapshotMetadata;

import gamehelper.GameHelper;
import gamehelper.ResponseCodes;

import java.math.BigInteger;
import java.util.Objects;
import java.util.Random;

public final class ActivityResultHandler implements Runnable {

    /**
     * May be null, and only the 9009 branch checks it; the 9022 and 9029 branches read it only
     * after an OK result.
     */
    public final Intent data;
    public final GameHelperClient helper;
    public final int requestCode;
    public final int resultCode;

    @Override
    public final void run() {
        GameHelperClient gameHelperClient = this.helper;
        Intent intent = this.data;
        Objects.requireNonNull(gameHelperClient);
        // -1 is Activity.RESULT_OK. A cancelled 9009 result or a missing intent skips both
        // snapshot branches.
        if (requestCode == 9009 && resultCode == -1 && intent != null) {
            // A picked existing snapshot takes precedence when the intent carries both extras.
            if (intent.hasExtra("com.google.android.gms.games.SNAPSHOT_METADATA")) {
                ((LogWriter) gameHelperClient.logger).log("Loading snapshot", new Object[0]);
                SnapshotMetadata snapshotMetadata = (SnapshotMetadata) intent.getParcelableExtra("com.google.android.gms.games.SNAPSHOT_METADATA");
                SnapshotSaver snapshots = gameHelperClient.snapshots;
                ResultCallback2<SnapshotData> callback = gameHelperClient.gameDataConsumer;
                ((LogWriter) snapshots.logger).log("Loading from snapshot", new Object[0]);
                // The progress indicator is shown before the asynchronous load starts. The
                // consumer set by handleGameData travels with the task.
                snapshots.progress.showProgress(snapshots.activity);
                new SnapshotLoadTask(snapshots, snapshotMetadata, callback).execute(new Void[0]);
            } else if (intent.hasExtra("com.google.android.gms.games.SNAPSHOT_NEW") && gameHelperClient.gameData != null) {
                ((LogWriter) gameHelperClient.logger).log("Save a new snapshot", new Object[0]);
                // A new snapshot is written only if handleGameData stored data earlier. The id is
                // a random non-negative integer of up to 281 bits written in base 13, so separate
                // saves are very unlikely to share a name.
                String snapShotId = new BigInteger(281, new Random()).toString(13);
                SnapshotSaver snapshots = gameHelperClient.snapshots;
                SnapshotData gameData = gameHelperClient.gameData;
                Objects.requireNonNull(snapshots);
                SnapshotOpenTask saveTask = new SnapshotOpenTask(snapshots, null, snapShotId, gameData);
                // savedGamesAction runs on the executor once the save has been written.
                saveTask.onSaved = gameHelperClient.savedGamesAction;
                saveTask.execute(new Void[0]);
            }
        }
        // This chain is separate from the one above, so every 9009 result also reaches the final
        // else. There it is logged as not meant for GameHelper.
        if (requestCode == 9022) {
            TurnBasedController turnBasedController = gameHelperClient.turnBased;
            Objects.requireNonNull(turnBasedController);
            // A cancelled opponent screen leaves the controller untouched.
            if (resultCode == -1) {
                turnBasedController.reset();
                ((LogWriter) turnBasedController.logger).log("Select opponents done.", new Object[0]);
                // getStringArrayListExtra gives null when the players extra is absent. Both
                // auto-match counts default to 0.
                turnBasedController.createMatch(intent.getStringArrayListExtra("players"), intent.getIntExtra("min_automatch_players", 0), intent.getIntExtra("max_automatch_players", 0));
            }
        } else if (requestCode == 9029) {
            TurnBasedController turnBasedController2 = gameHelperClient.turnBased;
            Objects.requireNonNull(turnBasedController2);
            if (resultCode == -1) {
                turnBasedController2.reset();
                TurnBasedMatch turnBasedMatch = (TurnBasedMatch) intent.getParcelableExtra("turn_based_match");
                // A result without a match extra still resets the controller but opens nothing.
                if (turnBasedMatch != null) {
                    turnBasedController2.openMatch(turnBasedMatch, true);
                }
            }
        } else {
            GameHelper gameHelper = gameHelperClient.gameHelper;
            Objects.requireNonNull(gameHelper);
            StringBuilder sb = new StringBuilder();
            sb.append("onActivityResult: req=");
            // Example: 9001 prints as "req=RC_RESOLVE" and 9003 prints as "req=9003".
            sb.append(requestCode == 9001 ? "RC_RESOLVE" : String.valueOf(requestCode));
            sb.append(", resp=");
            sb.append(ResponseCodes.describe(resultCode));
            gameHelper.log(sb.toString());
            // Only 9001 changes sign-in state. Codes such as 9003 or 9009 produce just these two
            // log lines.
            if (requestCode != 9001) {
                gameHelper.log("onActivityResult: request code not meant for us. Ignoring.");
                return;
            }
            // Cleared before the connecting check, so even an ignored 9001 result ends the wait
            // for one.
            gameHelper.expectingResult = false;
            if (!gameHelper.connecting) {
                gameHelper.log("onActivityResult: ignoring because we are not connecting.");
            } else if (resultCode == -1) {
                gameHelper.log("onAR: Resolution was RESULT_OK, so connecting current client again.");
                // The user finished the resolution screen, so the existing client is connected
                // again instead of being rebuilt.
                gameHelper.connect();
            } else if (resultCode == 10001) {
                gameHelper.log("onAR: Resolution was RECONNECT_REQUIRED, so reconnecting.");
                gameHelper.connect();
            } else if (resultCode == 0) {
                gameHelper.log("onAR: Got a cancellation result, so disconnecting.");
                // A cancel ends the attempt. These flags stop SetupTask 0 from connecting at the
                // next start and mark the sign-in as not user-initiated, and then the client
                // disconnects.
                gameHelper.signInCancelled = true;
                gameHelper.connectOnStart = false;
                gameHelper.userInitiated = false;
                gameHelper.signInError = null;
                gameHelper.connecting = false;
                gameHelper.client.disconnect();
                // Both reads return the stored count from before the increment, and the first is
                // used only in the log. Example: a stored 2 logs "2 --> 3" and writes 3.
                int cancellationCount = gameHelper.getCancellationCount();
                int previousCount = gameHelper.getCancellationCount();
                SharedPreferences.Editor edit = gameHelper.appContext.getSharedPreferences("GAMEHELPER_SHARED_PREFS", 0).edit();
                int newCount = previousCount + 1;
                edit.putInt("KEY_SIGN_IN_CANCELLATIONS", newCount);
                // commit() writes synchronously, so the new count is stored before the listener is
                // notified.
                edit.commit();
                gameHelper.log("onAR: # of cancellations " + cancellationCount + " --> " + newCount + ", max " + gameHelper.maxCancellations);
                gameHelper.notifyListener(false);
            } else {
                gameHelper.log(new StringBuilder("onAR: responseCode=").append(ResponseCodes.describe(resultCode)).append(", so giving up.").toString());
                // Any other result code is paired with the error code of the stored connection
                // result in a SignInFailure.
                gameHelper.reportFailure(new GameHelper.SignInFailure(gameHelper.pendingResult.errorCode, resultCode));
            }
        }
    }

    public ActivityResultHandler(GameHelperClient gameHelperClient, int requestCode, int resultCode, Intent intent) {
        this.helper = gameHelperClient;
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = intent;
    }
}
