package games.callbacks;

import android.os.Bundle;
import android.os.IBinder;

/**
 * A binder together with the values that describe it, as BundleBinderPair carries them.
 */
public final class BinderInfo {
    public final IBinder binder;
    public final Bundle extras;

    public BinderInfo(IBinder binder, Bundle extras) {
        this.binder = binder;
        this.extras = extras;
    }

    public Bundle toBundle() {
        return new Bundle(extras);
    }
}
