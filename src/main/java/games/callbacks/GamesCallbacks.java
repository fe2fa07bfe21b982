/*
 * Declares the shapes of the callbacks: a status code with an id, a DataHolder alone, a DataHolder
 * with participant ids, a real-time message, peer connects and disconnects, a status code with a
 * Bundle, removals by id, and saved-game contents. An implementation receives each result only
 * through these methods.
 */
package games.callbacks;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessage;

import contents.SnapshotContents;

/**
 * Results the remote games service sends back, one method per transaction code that carries a
 * result. GamesCallbacksStub turns each incoming transaction into one of these calls.
 */
public interface GamesCallbacks extends IInterface {
    /**
     * The number in a method name is the transaction code it answers, so methods with the same
     * parameters differ only by that code and must not be swapped.
     */
    void onStatusResult5003(int statusCode, String id);

    void onDataResult5006(DataHolder data);

    /**
     * This is the only method here that takes no arguments.
     */
    void onSignOutComplete();

    void onDataResult5017(DataHolder data);

    void onDataResult5018(DataHolder data);

    void onDataResult5019(DataHolder data);

    void onDataResult5021(DataHolder data);

    void onDataResult5022(DataHolder data);

    void onDataResult5023(DataHolder data);

    void onDataResult5024(DataHolder data);

    void onDataResult5025(DataHolder data);

    void onDataResult5037(DataHolder data);

    void onLeftRoom(int statusCode, String roomId);

    /**
     * The six onDataWithIds methods, 5026 to 5031, all take the data together with an array of
     * participant ids.
     */
    void onDataWithIds5026(DataHolder data, String[] participantIds);

    void onDataWithIds5027(DataHolder data, String[] participantIds);

    void onDataWithIds5028(DataHolder data, String[] participantIds);

    void onDataWithIds5029(DataHolder data, String[] participantIds);

    void onDataWithIds5030(DataHolder data, String[] participantIds);

    void onDataWithIds5031(DataHolder data, String[] participantIds);

    void onRealTimeMessageReceived(RealTimeMessage message);

    /**
     * Takes two codes along with the id, unlike onStatusResult5003, 8007 and 12012, which take
     * one.
     */
    void onStatusPairWithId(int statusCode, int secondCode, String id);

    void onP2PConnected(String participantId);

    void onP2PDisconnected(String participantId);

    void onDataResult8001(DataHolder data);

    void onDataResult8003(DataHolder data);

    void onDataResult8004(DataHolder data);

    void onDataResult8005(DataHolder data);

    void onDataResult8006(DataHolder data);

    void onDataResult8008(DataHolder data);

    void onBundleResult(int statusCode, Bundle bundle);

    void onStatusResult8007(int statusCode, String id);

    void onTurnBasedMatchRemoved(String matchId);

    void onInvitationRemoved(String invitationId);

    void onDataResult12001(DataHolder data);

    void onDataResult12005(DataHolder data);

    void onSnapshotLoaded(DataHolder data, SnapshotContents contents);

    void onStatusResult12012(int statusCode, String id);

    /**
     * Takes one DataHolder with a conflict id and three separate SnapshotContents, where
     * onSnapshotLoaded takes one DataHolder and one SnapshotContents.
     */
    void onSnapshotContentsLoaded(DataHolder data, String conflictId, SnapshotContents contents,
                                  SnapshotContents conflictContents, SnapshotContents resolvedContents);
}
