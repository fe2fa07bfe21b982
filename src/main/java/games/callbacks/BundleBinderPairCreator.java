package games.callbacks;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a BundleBinderPair back as BundleBinderPair.writeToParcel writes it: a header, then
 * numbered fields, each as its number, its length in bytes and its value. Field 1 is the Bundle,
 * field 2 the binder; a field with another number is skipped.
 */
public final class BundleBinderPairCreator implements Parcelable.Creator<BundleBinderPair> {

    @Override
    public BundleBinderPair createFromParcel(Parcel parcel) {
        parcel.readInt();
        int length = parcel.readInt();
        int end = parcel.dataPosition() + length;
        Bundle extras = null;
        IBinder binder = null;
        while (parcel.dataPosition() < end) {
            int field = parcel.readInt();
            int fieldLength = parcel.readInt();
            int fieldEnd = parcel.dataPosition() + fieldLength;
            if (field == 1) {
                extras = parcel.readBundle(BundleBinderPair.class.getClassLoader());
            } else if (field == 2) {
                binder = parcel.readStrongBinder();
            }
            parcel.setDataPosition(fieldEnd);
        }
        parcel.setDataPosition(end);
        return new BundleBinderPair(extras, binder);
    }

    @Override
    public BundleBinderPair[] newArray(int size) {
        return new BundleBinderPair[size];
    }
}
