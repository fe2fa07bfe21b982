// Stand-in for Google Play services' PendingResult (not served by any registry here): the result of
// a request to the local Play Games stand-in. The stand-in answers at once, so await() returns the
// result; a ResultCallback is still called on the main thread, as the service would.
package com.google.android.gms.common.api;

import android.os.Handler;
import android.os.Looper;

public final class PendingResult<R extends Result> {
    private final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    public R await() {
        return result;
    }

    public void setResultCallback(final ResultCallback<? super R> callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(result);
            }
        });
    }
}
