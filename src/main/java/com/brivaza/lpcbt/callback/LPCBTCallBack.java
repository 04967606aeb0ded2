package com.brivaza.lpcbt.callback;

import android.bluetooth.BluetoothDevice;

import java.util.UUID;

/** What the LPCBT engine reports, one callback per GATT event. */
public interface LPCBTCallBack {
    void onScanResult(BluetoothDevice device, int rssi, byte[] scanRecord);

    void onConnectionStateChange(BluetoothDevice device, int status, int newState);

    /** status 1 when the data channel's notifications were registered, 0 otherwise. */
    void onServicesDiscovered(BluetoothDevice device, int status);

    void onCharacteristicRead(byte[] value, UUID uuid, int status, boolean isSuccess);

    void onCharacteristicChanged(BluetoothDevice device, byte[] value);

    void onDescriptorWrite();
}
