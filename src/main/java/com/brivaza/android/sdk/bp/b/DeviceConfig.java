package com.brivaza.android.sdk.bp.b;

/** Which device a control drives and how long it waits for each answer. */
public class DeviceConfig {
    public final String deviceName;
    public final long responseTimeoutMs;

    public DeviceConfig(String deviceName) {
        this(deviceName, 3000L);
    }

    public DeviceConfig(String deviceName, long responseTimeoutMs) {
        this.deviceName = deviceName;
        this.responseTimeoutMs = responseTimeoutMs;
    }
}
