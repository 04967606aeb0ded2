/*
 * Wraps one GoogleApiClient and forwards its connection state to at most one listener. The client
 * is built in the constructor from the subclass's setApis and setScopes hooks. Callers start a
 * connection with connect or tryConnect, and the client answers through onConnected,
 * onConnectionFailed or onConnectionSuspended, which relay to the listener. Two flags shared by
 * these callbacks decide how a failure is reported: resolvingError lets only the first failure
 * through until connect(true) clears it, and checkingConnection marks a tryConnect probe whose
 * failure is reported as a plain disconnect.
 */
package com.solveren.common.android.google;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class GoogleApiClientConnector implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    public final GoogleApiClient googleApiClient;
    protected final Context appContext;

    /**
     * Set on the first reported failure; while it is set, further failures are swallowed.
     */
    private final AtomicBoolean resolvingError = new AtomicBoolean();
    /**
     * True while a connect started by tryConnect has not yet succeeded, failed or been suspended.
     */
    private final AtomicBoolean checkingConnection = new AtomicBoolean();

    public interface GoogleApiClientConnectionListener {

        void onClientConnected();

        void onClientConnecting();

        void onClientDisconnected();

        void onApiClientConnectionError(int errorCode);

        void onResolvableConnectionFail(@NonNull ConnectionResult result);
    }

    protected GoogleApiClientConnectionListener connectionListener;

    /**
     * getGoogleApiClient runs the abstract setApis and setScopes before the subclass constructor
     * body, so those hooks must not rely on subclass fields.
     */
    protected GoogleApiClientConnector(Context appContext) {
        this.appContext = appContext;
        googleApiClient = getGoogleApiClient(appContext);
    }

    protected void callbackConnected() {
        // Reads the field once into a local, so a listener cleared between the null check and the
        // call is never dereferenced as null.
        GoogleApiClientConnectionListener connectionListener = this.connectionListener;
        if (connectionListener != null) {
            connectionListener.onClientConnected();
        }
    }

    protected void callbackConnecting() {
        GoogleApiClientConnectionListener connectionListener = this.connectionListener;
        if (connectionListener != null) {
            connectionListener.onClientConnecting();
        }
    }

    protected void callbackDisconnected() {
        GoogleApiClientConnectionListener connectionListener = this.connectionListener;
        if (connectionListener != null) {
            connectionListener.onClientDisconnected();
        }
    }

    /**
     * Connects the googleApiClient and calls back with the result.
     * @param resetErrorResolution - set this to true to allow a connection failure to be reported again
     */
    public void connect(boolean resetErrorResolution) {
        if (googleApiClient.isConnected()) {
            callbackConnected();
        } else if (googleApiClient.isConnecting()) {
            callbackConnecting();
        } else {
            // The reset happens only when a new connect is actually issued; an already connected
            // or connecting client keeps the flag.
            if (resetErrorResolution) {
                resolvingError.set(false);
            }
            googleApiClient.connect();
        }
    }

    /***
     * Gets a google api client with the apis, scopes, and connection callbacks set.
     */
    @NonNull
    protected GoogleApiClient getGoogleApiClient(@NonNull final Context context) {
        final GoogleApiClient.Builder builder = new GoogleApiClient.Builder(context);
        setApis(builder);
        setScopes(builder);

        return builder.addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();
    }

    public boolean isConnected() {
        return googleApiClient.isConnected();
    }

    @Override
    public void onConnected(@Nullable final Bundle bundle) {
        checkingConnection.getAndSet(false);
        callbackConnected();
    }

    @Override
    public void onConnectionFailed(@NonNull final ConnectionResult connectionResult) {
        // A failed tryConnect probe is reported as a disconnect, never as an error, and leaves
        // resolvingError untouched.
        if (checkingConnection.getAndSet(false)) {
            callbackDisconnected();
        } else {
            // Only the first failure after a reset reaches the listener; connect(true) is needed
            // before another failure is reported.
            final boolean connectionFailResolving = resolvingError.getAndSet(true);
            if (connectionFailResolving) {
                return;
            }
            if (connectionListener != null) {
                if (connectionResult.hasResolution()) {
                    connectionListener.onResolvableConnectionFail(connectionResult);
                } else {
                    connectionListener.onApiClientConnectionError(connectionResult.getErrorCode());
                }
            }
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
        // Clearing the probe flag lets a later tryConnect issue a fresh connect.
        checkingConnection.set(false);
        callbackDisconnected();
    }

    public void setConnectionListener(@Nullable final GoogleApiClientConnectionListener connectionListener) {
        this.connectionListener = connectionListener;
        // Replays the current state to the new listener at once; a disconnected client produces no
        // callback until a connect finishes.
        if (googleApiClient.isConnected()) {
            callbackConnected();
        } else if (googleApiClient.isConnecting()) {
            callbackConnecting();
        }
    }

    public void tryConnect() {
        if (googleApiClient.isConnected()) {
            callbackConnected();
        } else if (googleApiClient.isConnecting()) {
            callbackConnecting();
        } else if (!checkingConnection.getAndSet(true)) {
            googleApiClient.connect();
        }
    }

    protected abstract void setApis(@NonNull final GoogleApiClient.Builder builder);

    protected abstract void setScopes(@NonNull final GoogleApiClient.Builder builder);
}
