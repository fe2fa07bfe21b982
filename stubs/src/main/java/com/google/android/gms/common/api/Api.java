// Stand-in for Google Play services' Api (not served by any registry here): names one service a
// GoogleApiClient is built with, with options of type O.
package com.google.android.gms.common.api;

public final class Api<O extends Api.ApiOptions> {

    /** Options passed with an Api to GoogleApiClient.Builder.addApi. */
    public interface ApiOptions {
    }

    private final String name;

    public Api(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
