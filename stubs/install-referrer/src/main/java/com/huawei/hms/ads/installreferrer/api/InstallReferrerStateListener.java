// Stand-in for Huawei's App Gallery install referrer client (com.huawei.hms.ads.installreferrer.api), which no registry serves; the Branch SDK calls it.
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
