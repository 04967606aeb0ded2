// Stand-in for Huawei's App Gallery install referrer client (com.huawei.hms.ads.installreferrer.api), which no registry serves; the Branch SDK calls it.
package com.huawei.hms.ads.installreferrer.api;

import android.content.Context;

/** No App Gallery answers here: every connection reports the service disconnected. */
public abstract class InstallReferrerClient {
    public static Builder newBuilder(Context context) { return new Builder(); }

    public abstract void startConnection(InstallReferrerStateListener listener);

    public abstract void endConnection();

    public abstract ReferrerDetails getInstallReferrer();

    public static final class Builder {
        public InstallReferrerClient build() {
            return new InstallReferrerClient() {
                @Override
                public void startConnection(InstallReferrerStateListener listener) {
                    listener.onInstallReferrerServiceDisconnected();
                }

                @Override
                public void endConnection() {}

                @Override
                public ReferrerDetails getInstallReferrer() {
                    throw new IllegalStateException("not connected");
                }
            };
        }
    }
}
