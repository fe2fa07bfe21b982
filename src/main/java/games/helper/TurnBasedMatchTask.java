/*
 * One Runnable whose taskId selects a turn-based step. 0 queues a reload when the controller holds
 * a match. 1 loads that match by id through the Play Games client and passes the result to
 * onMatchLoaded. 2 and any other value post the controller's refresh event on its bus.
 */
package games.helper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;

import gms.games.PlayGames;
import gms.gamesimpl.LoadMatchCall;
import gms.gamesimpl.TurnBasedApi;

import java.util.Objects;

public final class TurnBasedMatchTask implements Runnable {

    public final int taskId;
    public final TurnBasedController match;

    public TurnBasedMatchTask(TurnBasedController turnBasedController, int taskId) {
        this.taskId = taskId;
        this.match = turnBasedController;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                TurnBasedController turnBasedController = this.match;
                // With no current match nothing is queued. Step 1 depends on this check because it
                // reads the match without testing it.
                if (turnBasedController.match != null) {
                    turnBasedController.taskQueue.runSafely("loadMatchOnResume", new TurnBasedMatchTask(turnBasedController, 1));
                    return;
                }
                return;
            case 1:
                TurnBasedController turnBasedController2 = this.match;
                Objects.requireNonNull(turnBasedController2);
                TurnBasedMultiplayer turnBasedMultiplayer = PlayGames.turnBasedMultiplayer;
                GoogleApiClient client = turnBasedController2.gameHelper.getApiClient();
                // match must be non-null here, and a null match throws NullPointerException.
                String matchId = turnBasedController2.match.getMatchId();
                Objects.requireNonNull((TurnBasedApi) turnBasedMultiplayer);
                // The loaded match is handed back to the controller.
                client.execute(new LoadMatchCall(client, matchId, null, null)).setResultCallback(turnBasedController2::onMatchLoaded);
                return;
            case 2:
                TurnBasedController turnBasedController3 = this.match;
                // Posts the same refresh event object each time, rather than a new one.
                turnBasedController3.eventBus.post(turnBasedController3.refreshEvent);
                return;
            default:
                TurnBasedController turnBasedController4 = this.match;
                turnBasedController4.eventBus.post(turnBasedController4.refreshEvent);
                return;
        }
    }
}
