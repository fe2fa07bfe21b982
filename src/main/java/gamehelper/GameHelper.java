package gamehelper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import client.ClientHolder;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import gms.games.PlayGames;

/**
 * Keeps the Play Games sign-in state: the API client (built once by games.helper.SetupTask), whether
 * a connection is under way, the last failed connection and the listener told of the outcome.
 * games.helper.SignInTask starts a user-initiated sign-in, SetupTask 0 connects on start and
 * ActivityResultHandler handles the result of a sign-in resolution (request 9001).
 */
public class GameHelper implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, ClientHolder {

    /** The requestedClients bit of the games API (SetupTask reads the bits). */
    public static final int CLIENT_GAMES = 1;

    static final String TAG = "GameHelper";

    /**
     * Told once a sign-in attempt has ended.
     */
    public interface Listener {
        void onSignInFailed();

        void onSignInSucceeded();
    }

    /**
     * Why a sign-in failed: the connection error and the result code of the resolution screen.
     */
    public static final class SignInFailure {
        public final int errorCode;
        public final int activityResultCode;

        public SignInFailure(int errorCode, int activityResultCode) {
            this.errorCode = errorCode;
            this.activityResultCode = activityResultCode;
        }

        @Override
        public String toString() {
            return "SignInFailure(errorCode=" + errorCode + ", activityResultCode="
                    + ResponseCodes.describe(activityResultCode) + ")";
        }
    }

    public Activity activity;
    public Context appContext;
    public final Handler handler;
    public GoogleApiClient client;
    public GoogleApiClient.Builder apiClientBuilder;
    public PlayGames.GamesOptions gamesOptions = new PlayGames.GamesOptions();
    public int requestedClients;
    public boolean setupDone;
    public boolean started;
    public boolean connectOnStart = true;
    public boolean connecting;
    public boolean expectingResult;
    public boolean signInCancelled;
    public boolean userInitiated;
    public SignInFailure signInError;
    public ConnectionResult pendingResult;
    public int maxCancellations = 3;
    public Listener listener;
    public boolean debugEnabled;

    public GameHelper(Activity activity, int requestedClients) {
        this.activity = activity;
        this.appContext = activity.getApplicationContext();
        this.requestedClients = requestedClients;
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * The client setup built; null before setup, which the score tasks take as not signed in.
     */
    public GoogleApiClient getApiClient() {
        return client;
    }

    @Override
    public GoogleApiClient getClient() {
        return getApiClient();
    }

    public void assertConfigured(String operation) {
        if (!setupDone) {
            String error = "GameHelper error: Operation attempted without setup: " + operation;
            logError(error);
            throw new IllegalStateException(error);
        }
    }

    /** Connects the client built by setup; does nothing when it is already connected. */
    public void connect() {
        if (client.isConnected()) {
            debugLog("Already connected.");
            return;
        }
        debugLog("Starting connection.");
        connecting = true;
        pendingResult = null;
        client.connect();
    }

    /**
     * Goes on with a sign-in whose connection failed: the failure is reported, since this client
     * offers no screen to resolve it.
     */
    public void resumeSignIn() {
        if (pendingResult == null) {
            connect();
            return;
        }
        debugLog("resumeSignIn: connection failed with " + pendingResult);
        reportFailure(new SignInFailure(pendingResult.errorCode, 0));
    }

    public int getCancellationCount() {
        return appContext.getSharedPreferences("GAMEHELPER_SHARED_PREFS", Context.MODE_PRIVATE)
                .getInt("KEY_SIGN_IN_CANCELLATIONS", 0);
    }

    public void notifyListener(boolean success) {
        log("Notifying LISTENER of sign-in " + (success ? "SUCCESS" : signInError != null
                ? "FAILURE (error)" : "FAILURE (no error)"));
        if (listener != null) {
            if (success) {
                listener.onSignInSucceeded();
            } else {
                listener.onSignInFailed();
            }
        }
    }

    /**
     * Ends a sign-in as failed: the client is disconnected, it stops connecting on start, and the
     * failed connection is dropped, so the next sign-in starts afresh.
     */
    public void reportFailure(SignInFailure failure) {
        connectOnStart = false;
        pendingResult = null;
        if (client != null) {
            client.disconnect();
        }
        signInError = failure;
        connecting = false;
        log("Sign-in failed: " + failure);
        notifyListener(false);
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        log("onConnected: connected!");
        signInError = null;
        pendingResult = null;
        connectOnStart = true;
        userInitiated = false;
        connecting = false;
        notifyListener(true);
    }

    @Override
    public void onConnectionSuspended(int cause) {
        log("onConnectionSuspended, cause=" + cause);
        connecting = false;
        notifyListener(false);
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        log("onConnectionFailed: " + result);
        pendingResult = result;
        if (userInitiated) {
            // The user asked to sign in, so the failure is taken up at once.
            resumeSignIn();
        } else {
            // A sign-in that started on its own fails quietly; the failed result stays, and the
            // next user-initiated sign-in resumes it.
            connecting = false;
            notifyListener(false);
        }
    }

    public void log(String message) {
        Log.d(TAG, "GameHelper: " + message);
    }

    public void debugLog(String message) {
        if (debugEnabled) {
            Log.d(TAG, "GameHelper: " + message);
        }
    }

    public void logError(String message) {
        Log.e(TAG, "*** GameHelper ERROR: " + message);
    }
}
