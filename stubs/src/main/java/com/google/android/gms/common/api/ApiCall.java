// Stand-in for Google Play services' API call objects (not served by any registry here): one
// request that GoogleApiClient.execute runs against the connected service.
package com.google.android.gms.common.api;

public abstract class ApiCall<R extends Result> {
    public final GoogleApiClient client;

    protected ApiCall(GoogleApiClient client) {
        this.client = client;
    }

    /** Runs the request; called by GoogleApiClient.execute once the client is connected. */
    protected abstract R run();
}
