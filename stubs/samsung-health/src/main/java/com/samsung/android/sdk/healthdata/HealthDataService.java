// Stand-in for the Samsung Health SDK (com.samsung.android.sdk), which no registry serves; a device store is not rebuilt.
package com.samsung.android.sdk.healthdata;

import android.content.Context;

public class HealthDataService {
    /**
     * Nothing to set up here; the missing platform shows when HealthDataStore.connectService
     * fails.
     */
    public void initialize(Context context) {}
}
