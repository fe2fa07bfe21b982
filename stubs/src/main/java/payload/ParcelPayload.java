// Stand-in for a Google Play Games internal parcel payload (not served by any registry here): a Bundle
// of values carried by a games service callback transaction.
package payload;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelPayload implements Parcelable {

    public static final Parcelable.Creator<ParcelPayload> CREATOR = new Parcelable.Creator<ParcelPayload>() {
        @Override
        public ParcelPayload createFromParcel(Parcel in) {
            return new ParcelPayload(in.readBundle(ParcelPayload.class.getClassLoader()));
        }

        @Override
        public ParcelPayload[] newArray(int size) {
            return new ParcelPayload[size];
        }
    };

    public final Bundle values;

    public ParcelPayload(Bundle values) {
        this.values = values == null ? new Bundle() : values;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeBundle(values);
    }
}
