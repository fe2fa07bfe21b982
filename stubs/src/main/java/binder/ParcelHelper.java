// Stand-in for Google Play services' internal parcel reading helper (not served by any registry
// here): reads an optional parcelable, written as a presence marker followed by the object.
package binder;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {
    /** The marker written before a parcelable that is present; 0 stands for null. */
    public static final int parcelFlag = 1;

    private ParcelHelper() {
    }

    public static <T extends Parcelable> T createParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        if (parcel.readInt() != parcelFlag) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }

    /** Writes an optional parcelable the way createParcelable reads it. */
    public static void writeParcelable(Parcel parcel, Parcelable value, int flags) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(parcelFlag);
            value.writeToParcel(parcel, flags);
        }
    }
}
