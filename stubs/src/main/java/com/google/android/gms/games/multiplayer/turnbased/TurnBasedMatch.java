// Stand-in for Google Play Games' TurnBasedMatch (not served by any registry here): a snapshot of one
// turn-based match kept by the local Play Games stand-in: its participants, whose turn it is, the
// game data of the last turn and whether it has finished. Parcelable, so that the match inbox can
// return it as an Intent extra.
package com.google.android.gms.games.multiplayer.turnbased;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class TurnBasedMatch implements Parcelable {
    public static final int MATCH_STATUS_ACTIVE = 1;
    public static final int MATCH_STATUS_COMPLETE = 2;

    public static final Parcelable.Creator<TurnBasedMatch> CREATOR = new Parcelable.Creator<TurnBasedMatch>() {
        @Override
        public TurnBasedMatch createFromParcel(Parcel in) {
            String matchId = in.readString();
            ArrayList<String> participants = in.createStringArrayList();
            String pending = in.readString();
            byte[] data = in.createByteArray();
            int status = in.readInt();
            int version = in.readInt();
            return new TurnBasedMatch(matchId, participants, pending, data, status, version);
        }

        @Override
        public TurnBasedMatch[] newArray(int size) {
            return new TurnBasedMatch[size];
        }
    };

    private final String matchId;
    private final ArrayList<String> participantIds;
    private final String pendingParticipantId;
    private final byte[] data;
    private final int status;
    private final int version;

    public TurnBasedMatch(String matchId, List<String> participantIds, String pendingParticipantId, byte[] data, int status, int version) {
        this.matchId = matchId;
        this.participantIds = new ArrayList<>(participantIds);
        this.pendingParticipantId = pendingParticipantId;
        this.data = data == null ? null : data.clone();
        this.status = status;
        this.version = version;
    }

    public String getMatchId() {
        return matchId;
    }

    public ArrayList<String> getParticipantIds() {
        return new ArrayList<>(participantIds);
    }

    /** The participant whose turn it is; null once the match has finished. */
    public String getPendingParticipantId() {
        return pendingParticipantId;
    }

    /** The game data written by the last turn, or null before the first turn. */
    public byte[] getData() {
        return data == null ? null : data.clone();
    }

    public int getStatus() {
        return status;
    }

    public int getVersion() {
        return version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(matchId);
        out.writeStringList(participantIds);
        out.writeString(pendingParticipantId);
        out.writeByteArray(data);
        out.writeInt(status);
        out.writeInt(version);
    }

    @Override
    public String toString() {
        return "TurnBasedMatch{" + matchId + ", participants=" + participantIds + ", turn=" + pendingParticipantId
                + ", status=" + status + ", version=" + version + "}";
    }
}
