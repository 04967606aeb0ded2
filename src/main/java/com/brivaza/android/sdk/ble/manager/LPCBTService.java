package com.brivaza.android.sdk.ble.manager;

import android.bluetooth.BluetoothDevice;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The bound service that runs the low-energy devices. Identified controls are kept in
 * mapBluetooth40DeviceConnected, keyed by MAC without colons.
 */
public interface LPCBTService {
    @SuppressWarnings("rawtypes")
    ConcurrentHashMap mapBluetooth40DeviceConnected = new ConcurrentHashMap();

    IDPS getiDPS();

    void scanLpcbtDevice();

    void stopLpcbtDevice();

    void disconnect(BluetoothDevice device);

    /** Writes data to the device; the device's answers go to command.onDataReceived. */
    void sendData(BluetoothDevice device, byte[] data, BleCommand command);
}
