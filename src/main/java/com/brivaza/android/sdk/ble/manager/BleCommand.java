package com.brivaza.android.sdk.ble.manager;

/** A device model's protocol: it receives every notification of its device. */
public interface BleCommand {
    void onDataReceived(byte[] data);
}
