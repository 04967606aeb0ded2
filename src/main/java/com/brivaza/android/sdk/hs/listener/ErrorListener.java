package com.brivaza.android.sdk.hs.listener;

import android.bluetooth.BluetoothDevice;

/** Hears a scale's link drop. */
public interface ErrorListener {
    void msgErr(BluetoothDevice device);
}
