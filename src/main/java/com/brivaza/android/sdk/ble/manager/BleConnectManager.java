package com.brivaza.android.sdk.ble.manager;

import android.bluetooth.BluetoothDevice;

/** Hears whether a low-energy device passed its identification. */
public interface BleConnectManager {
    void notifyIdentified(boolean identified, BluetoothDevice device);

    void setAuthenticated(boolean authenticated, BluetoothDevice device);

    void onIdentifyResult(boolean identified, BluetoothDevice device);
}
