// Stand-in for the Samsung Health SDK (com.samsung.android.sdk), which no registry serves; a device store is not rebuilt.
package com.samsung.android.sdk.healthdata;

/** A device records come from, known by its uuid. */
public class HealthDevice {
    private final String uuid;

    public HealthDevice(String uuid) { this.uuid = uuid; }

    public String getUuid() { return uuid; }
}
