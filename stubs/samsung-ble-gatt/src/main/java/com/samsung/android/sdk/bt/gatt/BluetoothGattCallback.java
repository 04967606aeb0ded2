// Stand-in for Samsung's Bluetooth LE GATT SDK (Android 4.2 era), which no registry serves and
// whose stack no current device or this machine has: the members the com/brivaza SDK calls.
package com.samsung.android.sdk.bt.gatt;

import android.bluetooth.BluetoothDevice;

/** The events of the Samsung GATT profile; each does nothing unless overridden. */
public abstract class BluetoothGattCallback {
    public void onScanResult(BluetoothDevice device, int rssi, byte[] scanRecord) { }
    public void onConnectionStateChange(BluetoothDevice device, int status, int newState) { }
    public void onServicesDiscovered(BluetoothDevice device, int status) { }
    public void onCharacteristicRead(BluetoothGattCharacteristic characteristic, int status) { }
    public void onCharacteristicChanged(BluetoothGattCharacteristic characteristic) { }
    public void onDescriptorWrite(BluetoothGattDescriptor descriptor, int status) { }
}
