// Stand-in for Google Play Games' SnapshotMetadata (not served by any registry here): the name and
// description of one saved game kept by the local Play Games stand-in. Parcelable, so that the
// saved-games screen can return it as an Intent extra.
package com.google.android.gms.games.snapshot;

import android.os.Parcel;
import android.os.Parcelable;

public final class SnapshotMetadata implements Parcelable {

    public static final Parcelable.Creator<SnapshotMetadata> CREATOR = new Parcelable.Creator<SnapshotMetadata>() {
        @Override
        public SnapshotMetadata createFromParcel(Parcel in) {
            return new SnapshotMetadata(in.readString(), in.readString(), in.readLong());
        }

        @Override
        public SnapshotMetadata[] newArray(int size) {
            return new SnapshotMetadata[size];
        }
    };

    private final String uniqueName;
    private final String description;
    private final long lastModifiedTimestamp;

    public SnapshotMetadata(String uniqueName, String description, long lastModifiedTimestamp) {
        this.uniqueName = uniqueName;
        this.description = description;
        this.lastModifiedTimestamp = lastModifiedTimestamp;
    }

    public String getUniqueName() {
        return uniqueName;
    }

    public String getDescription() {
        return description;
    }

    public long getLastModifiedTimestamp() {
        return lastModifiedTimestamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(uniqueName);
        out.writeString(description);
        out.writeLong(lastModifiedTimestamp);
    }

    @Override
    public String toString() {
        return "SnapshotMetadata{" + uniqueName + ", " + description + "}";
    }
}
