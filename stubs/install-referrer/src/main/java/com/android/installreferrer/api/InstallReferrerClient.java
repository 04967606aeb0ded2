// Stand-in for the Play Install Referrer client (com.android.installreferrer.api), which no registry serves.
package com.android.installreferrer.api;

import android.content.Context;

/** No store app answers here: every connection finishes with FEATURE_NOT_SUPPORTED. */
public abstract class InstallReferrerClient {
    public @interface InstallReferrerResponse {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int SERVICE_UNAVAILABLE = 1;
        int FEATURE_NOT_SUPPORTED = 2;
        int DEVELOPER_ERROR = 3;
        int PERMISSION_ERROR = 4;
    }

    public static Builder newBuilder(Context context) { return new Builder(); }

    public abstract void startConnection(InstallReferrerStateListener listener);

    public abstract void endConnection();

    public abstract ReferrerDetails getInstallReferrer();

    public abstract boolean isReady();

    public static final class Builder {
        public InstallReferrerClient build() {
            return new InstallReferrerClient() {
                @Override
                public void startConnection(InstallReferrerStateListener listener) {
                    // The listener is called at once, before startConnection returns, unlike the
                    // library, which first binds to the store's service and reports back later.
                    listener.onInstallReferrerSetupFinished(InstallReferrerResponse.FEATURE_NOT_SUPPORTED);
                }

                @Override
                public void endConnection() {}

                @Override
                public ReferrerDetails getInstallReferrer() {
                    throw new IllegalStateException("Not connected to an install referrer service");
                }

                @Override
                public boolean isReady() { return false; }
            };
        }
    }
}
