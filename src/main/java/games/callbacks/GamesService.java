/*
 * Declares the remote games service contract as an IInterface. It has getters for connection and
 * session values, requests that take a GamesCallbacks argument (or, for quest progress, a
 * SecondaryCallbacks argument), and methods that return Intent objects. As an IInterface, every
 * implementation also exposes asBinder.
 */
package games.callbacks;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.games.multiplayer.ParticipantResult;
import com.google.android.gms.games.snapshot.SnapshotMetadataChangeEntity;

import contents.SnapshotContents;

/**
 * Because GamesCallbacksStub implements GamesCallbacks, any concrete subclass of that stub can be
 * passed wherever a GamesCallbacks argument is expected here.
 */
public interface GamesService extends IInterface {
    Bundle getConnectionHints();
    String getCurrentAccountName();
    int getRoomCapacity();
    int getRequestedRoomType();
    int getSessionCount();
    void loadGameByName(GamesCallbacks callbacks, String gameName);
    void loadGameSession(GamesCallbacks callbacks);
    void setConnectionEnabled(GamesCallbacks callbacks, boolean enable);
    void connectSession(GamesCallbacks callbacks, String str, IBinder ibinder, Bundle bundle);
    void disconnectAll();
    void setSyncTimeout(long millis);
    void setSessionTimeout(long millis);
    void setSessionBinder(IBinder binder, Bundle bundle);
    void loadLeaderboardPage(GamesCallbacks callbacks, String leaderboardID, String query, int collection, int type);
    void loadPlayerById(GamesCallbacks callbacks, String playerId);
    void loadAchievementsById(GamesCallbacks callbacks, String playerId);
    void loadEventsById(GamesCallbacks callbacks, String playerId);
    void loadRequestsByType(GamesCallbacks callbacks, int type, int[] requestTypes);
    void submitLeaderboardScore(GamesCallbacks callbacks, String leaderboardID, long score, String tag);
    void claimAchievementTime(GamesCallbacks callbacks, long achievementId);
    /**
     * submitQuestProgress is the only method that takes SecondaryCallbacks instead of
     * GamesCallbacks, so a GamesCallbacksStub subclass does not fit this parameter.
     */
    void submitQuestProgress(SecondaryCallbacks callbacks, long inQuestBitform);
    void sendMatchResultWithData(GamesCallbacks callbacks, String matchId, byte[] matchResult, ParticipantResult[] results);
    void finishMatchWithResults(GamesCallbacks callbacks, String matchId, byte[] matchResult, String pendingParticipantId, ParticipantResult[] results);
    void acceptInvitationWithTag(GamesCallbacks callbacks, String invitationId, String connectionEndpoint);
    void declineInvitation(GamesCallbacks callbacks, String invitationId);
    void leaveRoomById(String roomID);
    void loadRoomPlayers(GamesCallbacks callbacks, String roomId, boolean bool, int numPlayers);
    /**
     * The Intent-returning methods take no callbacks argument, and each returns its result
     * directly to the caller.
     */
    Intent getMatchIntent(int flag, int mode, boolean bool);
    Intent getPlayerSearchIntent(String prompt, int flag, int mode);
    Intent getRoomIntent(String roomID, boolean bool1, boolean bool2, int flag);
    void setViewWithGravity(String viewID, int viewGravity);
    void setViewForPopup(String viewID, int popupGravity);
    void startRoomAutoMatch(GamesCallbacks callbacks, int roomType, int numPlayers, String[] playerIds, Bundle roomFlags);
    void dismissInvitation(GamesCallbacks callbacks, String invId);
    Intent getInboxIntent();
    Intent getLeaderboardIntent();
    Intent getAchievementsIntent();

    Intent getSnapshotSelectIntent();
    /**
     * setSnapshotContents takes contents alone, while createSnapshot and commitSnapshot pair
     * SnapshotContents with a SnapshotMetadataChangeEntity and a callbacks object.
     */
    void setSnapshotContents(SnapshotContents contents);
    void createSnapshot(GamesCallbacks callbacks, String snapshotName, String snapshotDescription, SnapshotMetadataChangeEntity metaData, SnapshotContents contents);
    void commitSnapshot(GamesCallbacks callbacks, String snapshotID, SnapshotMetadataChangeEntity metaData, SnapshotContents contents);
}
