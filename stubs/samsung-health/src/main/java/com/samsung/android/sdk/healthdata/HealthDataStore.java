// Stand-in for the Samsung Health SDK (com.samsung.android.sdk.healthdata), which no registry serves;
// a device store is not rebuilt: the Samsung Health app is never found, so no connection opens.
package com.samsung.android.sdk.healthdata;

import android.content.Context;

public class HealthDataStore {
    private final ConnectionListener listener;

    public HealthDataStore(Context context, ConnectionListener listener) { this.listener = listener; }

    /** The platform is not installed: the connection fails at once, with no resolution. */
    public void connectService() {
        listener.onConnectionFailed(new HealthConnectionErrorResult(HealthConnectionErrorResult.PLATFORM_NOT_INSTALLED, false));
    }

    public void disconnectService() {}

    public interface ConnectionListener {
        void onConnected();

        void onConnectionFailed(HealthConnectionErrorResult error);

        void onDisconnected();
    }
}
