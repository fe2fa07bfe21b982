package games.callbacks;

import android.os.Parcelable;

/**
 * Base of the parcels this package writes field by field; subclasses supply writeToParcel.
 */
public abstract class BaseParcelable implements Parcelable {

    public BaseParcelable() {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
