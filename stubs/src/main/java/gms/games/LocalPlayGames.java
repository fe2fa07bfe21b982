// Stand-in for the Google Play Games service itself (not served by any registry here): what the
// service keeps for the signed-in player, held in memory for the life of the process. A local player,
// leaderboard scores (the best one kept), unlocked achievements, saved games and turn-based matches.
// The opponent of a match is not on this device: a runner or a test answers its turns through
// answerForOpponent. The screens the service would show (achievements, leaderboards, opponent picker,
// match inbox, saved games) are Intents with the actions below; whoever plays the user answers them
// with the result Intents built by the *Result methods.
package gms.games;

import android.content.Intent;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatchConfig;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotContents;
import com.google.android.gms.games.snapshot.SnapshotMetadata;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LocalPlayGames {
    public static final String ACTION_ACHIEVEMENTS = "gms.games.ACHIEVEMENTS";
    public static final String ACTION_LEADERBOARDS = "gms.games.LEADERBOARDS";
    public static final String ACTION_SELECT_OPPONENTS = "gms.games.SELECT_OPPONENTS";
    public static final String ACTION_MATCH_INBOX = "gms.games.MATCH_INBOX";
    public static final String ACTION_SAVED_GAMES = "gms.games.SAVED_GAMES";

    // Result extras, as games.helper.ActivityResultHandler reads them
    public static final String EXTRA_SNAPSHOT_METADATA = "com.google.android.gms.games.SNAPSHOT_METADATA";
    public static final String EXTRA_SNAPSHOT_NEW = "com.google.android.gms.games.SNAPSHOT_NEW";
    public static final String EXTRA_PLAYERS = "players";
    public static final String EXTRA_MIN_AUTOMATCH_PLAYERS = "min_automatch_players";
    public static final String EXTRA_MAX_AUTOMATCH_PLAYERS = "max_automatch_players";
    public static final String EXTRA_TURN_BASED_MATCH = "turn_based_match";

    // Extras of the screen Intents
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_ALLOW_ADD = "allow_add";
    public static final String EXTRA_ALLOW_DELETE = "allow_delete";
    public static final String EXTRA_MAX_SNAPSHOTS = "max_snapshots";
    public static final String EXTRA_ALLOW_AUTOMATCH = "allow_automatch";
    public static final String EXTRA_ITEMS = "items";

    private static LocalPlayGames instance = new LocalPlayGames();

    private String playerId = "local_player";
    private String displayName = "Local player";
    private int signInError = ConnectionResult.SUCCESS;
    private boolean signedIn;
    private final Map<String, Long> scores = new LinkedHashMap<>();
    private final Set<String> lowerIsBetter = new HashSet<>();
    private final Set<String> unlocked = new HashSet<>();
    private final Map<String, SnapshotMetadata> snapshotMetadata = new LinkedHashMap<>();
    private final Map<String, byte[]> snapshotData = new LinkedHashMap<>();
    private final Map<String, TurnBasedMatch> matches = new LinkedHashMap<>();
    private int nextMatch = 1;

    public static synchronized LocalPlayGames get() {
        return instance;
    }

    /** Forgets everything kept so far (a fresh install of the service). */
    public static synchronized void reset() {
        instance = new LocalPlayGames();
    }

    // ---- player and sign-in

    public synchronized void setPlayer(String playerId, String displayName) {
        this.playerId = playerId;
        this.displayName = displayName;
    }

    public synchronized String getPlayerId() {
        return playerId;
    }

    public synchronized String getDisplayName() {
        return displayName;
    }

    /** Makes later connections fail with this ConnectionResult error code; SUCCESS lets them through. */
    public synchronized void setSignInError(int errorCode) {
        this.signInError = errorCode;
    }

    /** Called by GoogleApiClient.connect: returns SUCCESS and signs the player in, or the error set. */
    public synchronized int signIn() {
        signedIn = signInError == ConnectionResult.SUCCESS;
        return signInError;
    }

    public synchronized boolean isSignedIn() {
        return signedIn;
    }

    // ---- leaderboards

    /** Leaderboards rank higher scores first unless set here to rank lower ones first. */
    public synchronized void setLowerIsBetter(String leaderboardId) {
        lowerIsBetter.add(leaderboardId);
    }

    /** Keeps the score when it beats the player's best on that leaderboard; returns the best kept. */
    public synchronized long submitScore(String leaderboardId, long score) {
        Long best = scores.get(leaderboardId);
        boolean lower = lowerIsBetter.contains(leaderboardId);
        if (best == null || (lower ? score < best : score > best)) {
            scores.put(leaderboardId, score);
            return score;
        }
        return best;
    }

    /** The player's best score on the leaderboard, or null when none was submitted. */
    public synchronized Long getScore(String leaderboardId) {
        return scores.get(leaderboardId);
    }

    // ---- achievements

    public synchronized void unlockAchievement(String achievementId) {
        unlocked.add(achievementId);
    }

    public synchronized boolean isUnlocked(String achievementId) {
        return unlocked.contains(achievementId);
    }

    // ---- saved games

    /** Opens a saved game by name, creating an empty one when asked to; null when it is not there. */
    public synchronized Snapshot openSnapshot(String name, boolean create) {
        SnapshotMetadata metadata = snapshotMetadata.get(name);
        if (metadata == null) {
            if (!create) {
                return null;
            }
            metadata = new SnapshotMetadata(name, null, System.currentTimeMillis());
        }
        return new Snapshot(metadata, new SnapshotContents(snapshotData.get(name)));
    }

    /** Keeps what was written to the snapshot; a null description keeps the one it had. */
    public synchronized SnapshotMetadata commitSnapshot(Snapshot snapshot, String description) {
        String name = snapshot.getMetadata().getUniqueName();
        String kept = description != null ? description : snapshot.getMetadata().getDescription();
        SnapshotMetadata metadata = new SnapshotMetadata(name, kept, System.currentTimeMillis());
        snapshotData.put(name, snapshot.closeContents());
        snapshotMetadata.put(name, metadata);
        return metadata;
    }

    public synchronized List<SnapshotMetadata> getSnapshots() {
        return new ArrayList<>(snapshotMetadata.values());
    }

    // ---- turn-based matches

    /** Starts a match: the player, the invited players, then the fewest automatch opponents asked for. */
    public synchronized TurnBasedMatch createMatch(TurnBasedMatchConfig config) {
        List<String> participants = new ArrayList<>();
        participants.add(playerId);
        participants.addAll(config.getInvitedPlayerIds());
        int auto = Math.max(config.getMinAutoMatchPlayers(), participants.size() > 1 ? 0 : 1);
        for (int i = 1; i <= auto; i++) {
            participants.add("automatch_" + i);
        }
        String matchId = "match_" + nextMatch++;
        TurnBasedMatch match = new TurnBasedMatch(matchId, participants, playerId, null, TurnBasedMatch.MATCH_STATUS_ACTIVE, 1);
        matches.put(matchId, match);
        return match;
    }

    public synchronized TurnBasedMatch loadMatch(String matchId) {
        return matches.get(matchId);
    }

    public synchronized List<TurnBasedMatch> getMatches() {
        return new ArrayList<>(matches.values());
    }

    /** The player's turn: keeps the data and hands the turn on. Returns a status code. */
    public synchronized int takeTurn(String matchId, byte[] data, String pendingParticipantId) {
        return turn(matchId, playerId, data, pendingParticipantId);
    }

    /** The opponent's turn, played by a runner or a test: keeps the data and hands the turn back to the player. */
    public synchronized int answerForOpponent(String matchId, byte[] data) {
        TurnBasedMatch match = matches.get(matchId);
        if (match == null) {
            return TurnBasedMultiplayer.STATUS_MATCH_NOT_FOUND;
        }
        return turn(matchId, match.getPendingParticipantId(), data, playerId);
    }

    private int turn(String matchId, String by, byte[] data, String next) {
        TurnBasedMatch match = matches.get(matchId);
        if (match == null) {
            return TurnBasedMultiplayer.STATUS_MATCH_NOT_FOUND;
        }
        if (match.getStatus() != TurnBasedMatch.MATCH_STATUS_ACTIVE || !match.getParticipantIds().contains(next)) {
            return TurnBasedMultiplayer.STATUS_MATCH_ERROR_INVALID_MATCH_STATE;
        }
        if (by == null || !by.equals(match.getPendingParticipantId())) {
            return TurnBasedMultiplayer.STATUS_MATCH_ERROR_OUT_OF_TURN;
        }
        matches.put(matchId, new TurnBasedMatch(matchId, match.getParticipantIds(), next, data,
                TurnBasedMatch.MATCH_STATUS_ACTIVE, match.getVersion() + 1));
        return TurnBasedMultiplayer.STATUS_OK;
    }

    /** Ends the match with the player's final data. Returns a status code. */
    public synchronized int finishMatch(String matchId, byte[] data) {
        TurnBasedMatch match = matches.get(matchId);
        if (match == null) {
            return TurnBasedMultiplayer.STATUS_MATCH_NOT_FOUND;
        }
        if (match.getStatus() != TurnBasedMatch.MATCH_STATUS_ACTIVE) {
            return TurnBasedMultiplayer.STATUS_MATCH_ERROR_INVALID_MATCH_STATE;
        }
        matches.put(matchId, new TurnBasedMatch(matchId, match.getParticipantIds(), null, data,
                TurnBasedMatch.MATCH_STATUS_COMPLETE, match.getVersion() + 1));
        return TurnBasedMultiplayer.STATUS_OK;
    }

    // ---- the service's screens

    public synchronized Intent achievementsScreen() {
        return new Intent(ACTION_ACHIEVEMENTS).putExtra(EXTRA_ITEMS, new ArrayList<>(unlocked));
    }

    public synchronized Intent leaderboardsScreen() {
        return new Intent(ACTION_LEADERBOARDS).putExtra(EXTRA_ITEMS, new ArrayList<>(scores.keySet()));
    }

    public Intent selectOpponentsScreen(int minPlayers, int maxPlayers, boolean allowAutomatch) {
        return new Intent(ACTION_SELECT_OPPONENTS)
                .putExtra(EXTRA_MIN_AUTOMATCH_PLAYERS, minPlayers)
                .putExtra(EXTRA_MAX_AUTOMATCH_PLAYERS, maxPlayers)
                .putExtra(EXTRA_ALLOW_AUTOMATCH, allowAutomatch);
    }

    public synchronized Intent matchInboxScreen() {
        ArrayList<String> ids = new ArrayList<>();
        for (TurnBasedMatch match : matches.values()) {
            if (match.getStatus() == TurnBasedMatch.MATCH_STATUS_ACTIVE) {
                ids.add(match.getMatchId());
            }
        }
        return new Intent(ACTION_MATCH_INBOX).putExtra(EXTRA_ITEMS, ids);
    }

    public synchronized Intent savedGamesScreen(String title, boolean allowAdd, boolean allowDelete, int maxSnapshots) {
        return new Intent(ACTION_SAVED_GAMES)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_ALLOW_ADD, allowAdd)
                .putExtra(EXTRA_ALLOW_DELETE, allowDelete)
                .putExtra(EXTRA_MAX_SNAPSHOTS, maxSnapshots)
                .putExtra(EXTRA_ITEMS, new ArrayList<>(snapshotMetadata.keySet()));
    }

    // ---- answers to the screens (result data for onActivityResult with RESULT_OK)

    public static Intent opponentsChosenResult(ArrayList<String> playerIds, int minAutomatch, int maxAutomatch) {
        return new Intent()
                .putStringArrayListExtra(EXTRA_PLAYERS, playerIds)
                .putExtra(EXTRA_MIN_AUTOMATCH_PLAYERS, minAutomatch)
                .putExtra(EXTRA_MAX_AUTOMATCH_PLAYERS, maxAutomatch);
    }

    public static Intent matchChosenResult(TurnBasedMatch match) {
        return new Intent().putExtra(EXTRA_TURN_BASED_MATCH, match);
    }

    public static Intent snapshotChosenResult(SnapshotMetadata metadata) {
        return new Intent().putExtra(EXTRA_SNAPSHOT_METADATA, metadata);
    }

    public static Intent newSnapshotResult() {
        return new Intent().putExtra(EXTRA_SNAPSHOT_NEW, true);
    }
}
