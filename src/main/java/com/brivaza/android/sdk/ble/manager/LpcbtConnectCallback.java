package com.brivaza.android.sdk.ble.manager;

import android.bluetooth.BluetoothDevice;

/** Hears low-energy devices connect and disconnect (BluetoothProfile states). */
public interface LpcbtConnectCallback {
    void onConnectionChanged(BluetoothDevice device, int newState);
}
