// Stand-in for the Samsung Health SDK (com.samsung.android.sdk), which no registry serves; a device store is not rebuilt.
package com.samsung.android.sdk.healthdata;

/** Knows only this device, under a fixed uuid: no platform registers devices here. */
public class HealthDeviceManager {
    public HealthDeviceManager(HealthDataStore store) {}

    public HealthDevice getLocalDevice() {
        return new HealthDevice("local");
    }
}
