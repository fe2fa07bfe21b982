// Stand-in for Google Play Games' RealTimeMessage (not served by any registry here): one message from
// another participant, parcelable so that games.callbacks.GamesCallbacksStub can read it.
package com.google.android.gms.games.multiplayer.realtime;

import android.os.Parcel;
import android.os.Parcelable;

public final class RealTimeMessage implements Parcelable {

    public static final Parcelable.Creator<RealTimeMessage> CREATOR = new Parcelable.Creator<RealTimeMessage>() {
        @Override
        public RealTimeMessage createFromParcel(Parcel in) {
            return new RealTimeMessage(in.readString(), in.createByteArray(), in.readInt() != 0);
        }

        @Override
        public RealTimeMessage[] newArray(int size) {
            return new RealTimeMessage[size];
        }
    };

    private final String senderParticipantId;
    private final byte[] messageData;
    private final boolean reliable;

    public RealTimeMessage(String senderParticipantId, byte[] messageData, boolean reliable) {
        this.senderParticipantId = senderParticipantId;
        this.messageData = messageData;
        this.reliable = reliable;
    }

    public String getSenderParticipantId() {
        return senderParticipantId;
    }

    public byte[] getMessageData() {
        return messageData;
    }

    public boolean isReliable() {
        return reliable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(senderParticipantId);
        out.writeByteArray(messageData);
        out.writeInt(reliable ? 1 : 0);
    }
}
