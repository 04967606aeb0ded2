// Stand-in for Google Play services (com.google.android.gms), which no registry serves at the version
// the app calls; a sign-in service and a fitness store are not rebuilt: no account ever signs in.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import com.google.android.gms.common.ConnectionResult;
import java.util.ArrayList;
import java.util.List;

/** No account is signed in, so every connection fails with SIGN_IN_REQUIRED and no resolution. */
public abstract class GoogleApiClient {
    public abstract void connect();

    public abstract void disconnect();

    public abstract boolean isConnected();

    public abstract boolean isConnecting();

    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public static final class Builder {
        private final List<ConnectionCallbacks> callbacks = new ArrayList<>();
        private final List<OnConnectionFailedListener> failedListeners = new ArrayList<>();

        public Builder(Context context) {}

        public Builder addApi(Api api) { return this; }

        public Builder addScope(Scope scope) { return this; }

        public Builder addConnectionCallbacks(ConnectionCallbacks listener) { callbacks.add(listener); return this; }

        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) { failedListeners.add(listener); return this; }

        public GoogleApiClient build() {
            final List<OnConnectionFailedListener> failed = new ArrayList<>(failedListeners);
            return new GoogleApiClient() {
                @Override
                public void connect() {
                    for (OnConnectionFailedListener l : failed) l.onConnectionFailed(new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED));
                }

                @Override
                public void disconnect() {}

                @Override
                public boolean isConnected() { return false; }

                @Override
                public boolean isConnecting() { return false; }
            };
        }
    }
}
