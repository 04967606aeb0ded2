// Stand-in for the Samsung Health SDK (com.samsung.android.sdk.healthdata), which no registry serves;
// a device store is not rebuilt: the Samsung Health app is never found, so no connection opens.
package com.samsung.android.sdk.healthdata;

import android.app.Activity;

public class HealthConnectionErrorResult {
    public static final int CONNECTION_FAILURE = 1;
    public static final int PLATFORM_NOT_INSTALLED = 2;

    private final int errorCode;
    private final boolean resolution;

    public HealthConnectionErrorResult(int errorCode, boolean resolution) {
        this.errorCode = errorCode;
        this.resolution = resolution;
    }

    public int getErrorCode() { return errorCode; }

    public boolean hasResolution() { return resolution; }

    /** Nothing can install the platform here. */
    public void resolve(Activity activity) {}
}
