package com.solveren.common.android.externalDataSync;

/**
 * External platforms the app can sync data with.
 */
public enum ExternalDataSyncPlatform {

    MISFIT("Misfit"),
    GOOGLE_FIT("Google Fit"),
    SAMSUNG_HEALTH("S-Health");

    public final String displayName;

    ExternalDataSyncPlatform(String displayName) {
        this.displayName = displayName;
    }
}
