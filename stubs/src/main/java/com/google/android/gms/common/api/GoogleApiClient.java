// Stand-in for Google Play services' GoogleApiClient (not served by any registry here): a client
// for the local Play Games stand-in (gms.games.LocalPlayGames). connect() signs the local player in
// (or fails with the error the stand-in was told to give) and reports it on the main thread, as the
// service would; execute() runs a request once connected.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

import gms.games.LocalPlayGames;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class GoogleApiClient {

    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public static final class Builder {
        private final Context context;
        private final ConnectionCallbacks callbacks;
        private final OnConnectionFailedListener failedListener;
        private final Map<Api<?>, Api.ApiOptions> apis = new LinkedHashMap<>();
        private final Set<Scope> scopes = new LinkedHashSet<>();

        public Builder(Context context, ConnectionCallbacks callbacks, OnConnectionFailedListener failedListener) {
            this.context = context;
            this.callbacks = callbacks;
            this.failedListener = failedListener;
        }

        public Builder addApi(Api<?> api) {
            apis.put(api, null);
            return this;
        }

        public <O extends Api.ApiOptions> Builder addApi(Api<O> api, O options) {
            apis.put(api, options);
            return this;
        }

        public Builder addScope(Scope scope) {
            scopes.add(scope);
            return this;
        }

        /**
         * Unlike Play services, whose build() rejects a builder that had no addApi call, this stub
         * builds a client even with no APIs added.
         */
        public GoogleApiClient build() {
            return new GoogleApiClient(this);
        }
    }

    private final Context context;
    private final ConnectionCallbacks callbacks;
    private final OnConnectionFailedListener failedListener;
    private final Map<Api<?>, Api.ApiOptions> apis;
    private final Set<Scope> scopes;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean connected;
    private boolean connecting;

    private GoogleApiClient(Builder builder) {
        this.context = builder.context;
        this.callbacks = builder.callbacks;
        this.failedListener = builder.failedListener;
        this.apis = new LinkedHashMap<>(builder.apis);
        this.scopes = new LinkedHashSet<>(builder.scopes);
    }

    public Context getContext() {
        return context;
    }

    public boolean hasApi(Api<?> api) {
        return apis.containsKey(api);
    }

    public Set<Scope> getScopes() {
        return scopes;
    }

    public synchronized boolean isConnected() {
        return connected;
    }

    public synchronized boolean isConnecting() {
        return connecting;
    }

    public synchronized void connect() {
        if (connected || connecting) {
            return;
        }
        connecting = true;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                finishConnect();
            }
        });
    }

    private void finishConnect() {
        int error;
        synchronized (this) {
            if (!connecting) {
                // disconnect() came first
                return;
            }
            connecting = false;
            // The stored APIs, their options and the scopes play no part in this sign-in, whereas
            // the real client connects to the services of the APIs it was built with.
            error = LocalPlayGames.get().signIn();
            connected = error == ConnectionResult.SUCCESS;
        }
        if (error == ConnectionResult.SUCCESS) {
            callbacks.onConnected(null);
        } else {
            failedListener.onConnectionFailed(new ConnectionResult(error));
        }
    }

    public synchronized void disconnect() {
        connected = false;
        connecting = false;
    }

    /** Runs the call against the connected service; throws IllegalStateException when not connected. */
    public <R extends Result> PendingResult<R> execute(ApiCall<R> call) {
        if (!isConnected()) {
            throw new IllegalStateException("GoogleApiClient is not connected yet.");
        }
        return new PendingResult<>(call.run());
    }
}
