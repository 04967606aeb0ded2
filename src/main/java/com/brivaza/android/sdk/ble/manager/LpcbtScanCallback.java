package com.brivaza.android.sdk.ble.manager;

import android.bluetooth.BluetoothDevice;

/** Hears low-energy devices found by a scan. */
public interface LpcbtScanCallback {
    void onScanResult(BluetoothDevice device, int rssi);
}
