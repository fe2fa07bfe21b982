// Stand-in for Google Play services' DataHolder (not served by any registry here): the data block a
// games service callback carries, reduced to a status code and a Bundle of values. Parcelable, so
// that games.callbacks.GamesCallbacksStub can read it from a transaction.
package com.google.android.gms.common.data;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class DataHolder implements Parcelable {

    public static final Parcelable.Creator<DataHolder> CREATOR = new Parcelable.Creator<DataHolder>() {
        @Override
        public DataHolder createFromParcel(Parcel in) {
            int statusCode = in.readInt();
            Bundle values = in.readBundle(DataHolder.class.getClassLoader());
            return new DataHolder(statusCode, values);
        }

        @Override
        public DataHolder[] newArray(int size) {
            return new DataHolder[size];
        }
    };

    private final int statusCode;
    private final Bundle values;

    public DataHolder(int statusCode, Bundle values) {
        this.statusCode = statusCode;
        this.values = values == null ? new Bundle() : values;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public Bundle getValues() {
        return values;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(statusCode);
        out.writeBundle(values);
    }
}
