/*
 * Pairs a Bundle with an IBinder and writes both into a Parcel under one header, building the pair
 * either from the two values directly or from a BinderInfo's bundle and binder.
 */
package games.callbacks;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import parcelio.ParcelWriter;

public final class BundleBinderPair extends BaseParcelable {
    public static final Parcelable.Creator<BundleBinderPair> CREATOR = new BundleBinderPairCreator();
    public final Bundle extras;
    public final IBinder binder;


    public BundleBinderPair(BinderInfo variadic) {
        this.extras = variadic.toBundle();
        this.binder = variadic.binder;
    }

    public BundleBinderPair(Bundle bundle, IBinder binder) {
        this.extras = bundle;
        this.binder = binder;
    }

    @Override
    public final void writeToParcel(Parcel parcelIn, int flags) {
        // The offset returned by beginHeader must be passed to finishHeader after fields 1 and 2
        // are written, so that the header spans both fields.
        int start = ParcelWriter.beginHeader(parcelIn, 20293);
        ParcelWriter.writeBundle(parcelIn, 1, this.extras, false);
        ParcelWriter.writeBinder(parcelIn, 2, this.binder, false);
        ParcelWriter.finishHeader(parcelIn, start);
    }
}
