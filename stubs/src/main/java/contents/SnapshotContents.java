// Stand-in for Google Play Games' internal snapshot contents parcel (not served by any registry here):
// the bytes of a saved game as they travel between the games service and the app.
package contents;

import android.os.Parcel;
import android.os.Parcelable;

public final class SnapshotContents implements Parcelable {

    public static final Parcelable.Creator<SnapshotContents> CREATOR = new Parcelable.Creator<SnapshotContents>() {
        @Override
        public SnapshotContents createFromParcel(Parcel in) {
            return new SnapshotContents(in.createByteArray());
        }

        @Override
        public SnapshotContents[] newArray(int size) {
            return new SnapshotContents[size];
        }
    };

    private final byte[] bytes;

    public SnapshotContents(byte[] bytes) {
        this.bytes = bytes == null ? new byte[0] : bytes.clone();
    }

    public byte[] getBytes() {
        return bytes.clone();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeByteArray(bytes);
    }
}
