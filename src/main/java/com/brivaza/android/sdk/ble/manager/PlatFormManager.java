package com.brivaza.android.sdk.ble.manager;

import android.bluetooth.BluetoothDevice;

/** Hears whether an activity monitor passed its identification. */
public interface PlatFormManager {
    void onIdentified(boolean identified, BluetoothDevice device);
}
