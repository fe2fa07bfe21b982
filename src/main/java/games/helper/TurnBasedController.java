package games.helper;

import app.event.AppEvent;
import app.event.EventListener;
import app.events2.OperationRunner;
import app.logging.LogWriter;
import app.logging.Logger;
import app.logging.LoggerFactory;
import app.registry.ListenerRegistry;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatchConfig;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;
import com.google.common.collect.ImmutableList;

import gamehelper.GameHelper;

import gms.gamesimpl.CreateMatchCall;
import gms.games.PlayGames;

import java.util.ArrayList;

import match.MatchManager;
import match.Participant;
import multiplayer.MatchInfo;

/**
 * Holds the current turn-based match. Creating, opening, reloading or playing a turn replaces it
 * with the match as the game service returns it, and then refreshEvent is posted and the match is
 * handed to the match manager, which plays it on the board.
 */
public final class TurnBasedController {

    public final Logger logger;
    public final GameHelper gameHelper;
    public final OperationRunner taskQueue;
    public final EventListener<AppEvent> eventBus;
    public final AppEvent refreshEvent;
    public final ListenerRegistry<MatchManager> matchManager;
    /**
     * The current match, or null before one was created or opened.
     */
    public TurnBasedMatch match;
    /**
     * The local player's participant id: the one whose turn it is in a match the player has just
     * created; until the player creates one, the one whose turn it is in the first match opened.
     */
    public String playerId;

    public TurnBasedController(LoggerFactory loggerFactory, GameHelper gameHelper,
                               OperationRunner taskQueue, EventListener<AppEvent> eventBus,
                               AppEvent refreshEvent, ListenerRegistry<MatchManager> matchManager) {
        this.logger = loggerFactory.getLogger(TurnBasedController.class);
        this.gameHelper = gameHelper;
        this.taskQueue = taskQueue;
        this.eventBus = eventBus;
        this.refreshEvent = refreshEvent;
        this.matchManager = matchManager;
    }

    public void reset() {
        match = null;
    }

    /**
     * Starts a match with the chosen players and between minAuto and maxAuto automatch
     * opponents; the player who creates a match takes the first turn.
     */
    public void createMatch(ArrayList<String> players, int minAuto, int maxAuto) {
        ((LogWriter) logger).log("Create match with %s, automatch %d to %d", new Object[]{players, minAuto, maxAuto});
        TurnBasedMatchConfig config = new TurnBasedMatchConfig.Builder()
                .addInvitedPlayers(players)
                .setAutoMatchPlayers(minAuto, maxAuto)
                .build();
        GoogleApiClient client = gameHelper.getApiClient();
        client.execute(new CreateMatchCall(client, config)).setResultCallback(
                new ResultCallback<TurnBasedMultiplayer.MatchResult>() {
                    @Override
                    public void onResult(TurnBasedMultiplayer.MatchResult result) {
                        onMatchCreated(result);
                    }
                });
    }

    public void onMatchCreated(TurnBasedMultiplayer.MatchResult result) {
        TurnBasedMatch created = result.getMatch();
        if (created == null) {
            ((LogWriter) logger).log("Match not created, status %d", new Object[]{result.getStatus().getStatusCode()});
            return;
        }
        // The player who creates a match takes its first turn.
        playerId = created.getPendingParticipantId();
        openMatch(created, true);
    }

    /**
     * Makes the match current; openedByPlayer when the player picked it (in the match inbox).
     */
    public void openMatch(TurnBasedMatch turnBasedMatch, boolean openedByPlayer) {
        ((LogWriter) logger).log("Open match %s", new Object[]{turnBasedMatch});
        if (openedByPlayer && playerId == null) {
            playerId = turnBasedMatch.getPendingParticipantId();
        }
        update(turnBasedMatch, openedByPlayer);
    }

    /**
     * Receives the current match as loaded again from the game service, with any turn the
     * opponent took meanwhile.
     */
    public void onMatchLoaded(TurnBasedMultiplayer.MatchResult result) {
        TurnBasedMatch loaded = result.getMatch();
        if (loaded == null) {
            ((LogWriter) logger).log("Match not loaded, status %d", new Object[]{result.getStatus().getStatusCode()});
            return;
        }
        update(loaded, false);
    }

    /**
     * Whether the current match waits for the local player's turn.
     */
    public boolean isMyTurn() {
        return match != null && playerId != null && playerId.equals(match.getPendingParticipantId());
    }

    /**
     * Plays the local player's turn in the current match with the game data after it, and hands
     * the turn to the next participant.
     */
    public void takeTurn(byte[] data) {
        if (!isMyTurn()) {
            ((LogWriter) logger).log("Not the player's turn; turn dropped", new Object[0]);
            return;
        }
        ArrayList<String> participants = match.getParticipantIds();
        String next = participants.get((participants.indexOf(playerId) + 1) % participants.size());
        GoogleApiClient client = gameHelper.getApiClient();
        PlayGames.turnBasedMultiplayer.takeTurn(client, match.getMatchId(), data, next).setResultCallback(
                new ResultCallback<TurnBasedMultiplayer.MatchResult>() {
                    @Override
                    public void onResult(TurnBasedMultiplayer.MatchResult result) {
                        onMatchLoaded(result);
                    }
                });
    }

    /**
     * onScreen when the player created or picked the match, so the board plays it even when it is
     * not the match on the board.
     */
    private void update(TurnBasedMatch turnBasedMatch, boolean onScreen) {
        match = turnBasedMatch;
        eventBus.post(refreshEvent);
        ImmutableList.Builder<Participant> participants = ImmutableList.builder();
        for (String id : turnBasedMatch.getParticipantIds()) {
            participants.add(new Participant(id, id));
        }
        // A match's version is 1 when it is created and goes up by one with each turn.
        matchManager.get().startMatch(new MatchInfo(turnBasedMatch.getMatchId(), new Participant(playerId, playerId),
                participants.build(), turnBasedMatch.getData(), turnBasedMatch.getVersion() - 1, isMyTurn()), onScreen);
    }
}
