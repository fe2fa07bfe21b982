// Stand-in for Google Play services' internal safe-parcel writer (not served by any registry here):
// writes an object as a header and numbered fields, each field as its number, its byte length and its
// value, so that a reader can skip fields it does not know.
package parcelio;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class ParcelWriter {

    private ParcelWriter() {
    }

    /** Starts an object; returns the position to pass to finishHeader. */
    public static int beginHeader(Parcel parcel, int headerId) {
        return beginField(parcel, headerId);
    }

    public static void finishHeader(Parcel parcel, int start) {
        finishField(parcel, start);
    }

    public static void writeBundle(Parcel parcel, int fieldId, Bundle value, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                finishField(parcel, beginField(parcel, fieldId));
            }
            return;
        }
        int start = beginField(parcel, fieldId);
        parcel.writeBundle(value);
        finishField(parcel, start);
    }

    public static void writeBinder(Parcel parcel, int fieldId, IBinder value, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                finishField(parcel, beginField(parcel, fieldId));
            }
            return;
        }
        int start = beginField(parcel, fieldId);
        parcel.writeStrongBinder(value);
        finishField(parcel, start);
    }

    private static int beginField(Parcel parcel, int fieldId) {
        parcel.writeInt(fieldId);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    private static void finishField(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
