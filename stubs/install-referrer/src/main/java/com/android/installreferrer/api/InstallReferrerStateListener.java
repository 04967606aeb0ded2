// Stand-in for the Play Install Referrer client (com.android.installreferrer.api), which no registry serves.
package com.android.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
