package com.brivaza.android.sdk.ble.manager;

/** What a low-energy service hears from its controls, and when a device's IDPS fields are read. */
public interface ControlCallback extends BleConnectManager, PlatFormManager {
    void onInfoRead();
}
