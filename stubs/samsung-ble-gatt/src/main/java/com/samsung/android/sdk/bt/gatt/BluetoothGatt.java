// Stand-in for Samsung's Bluetooth LE GATT SDK (Android 4.2 era), which no registry serves and
// whose stack no current device or this machine has: the members the com/brivaza SDK calls.
package com.samsung.android.sdk.bt.gatt;

import android.bluetooth.BluetoothDevice;

import java.util.UUID;

/** The GATT profile proxy: every request reports failure, as no Samsung stack answers. */
public class BluetoothGatt {
    public boolean registerApp(BluetoothGattCallback callback) { return false; }
    public boolean startScan() { return false; }
    public void stopScan() { }
    public boolean connect(BluetoothDevice device, boolean autoConnect) { return false; }
    public void cancelConnection(BluetoothDevice device) { }
    public boolean discoverServices(BluetoothDevice device) { return false; }
    public BluetoothGattService getService(BluetoothDevice device, UUID uuid) { return null; }
    public boolean readCharacteristic(BluetoothGattCharacteristic characteristic) { return false; }
    public boolean writeCharacteristic(BluetoothGattCharacteristic characteristic) { return false; }
    public boolean setCharacteristicNotification(BluetoothGattCharacteristic characteristic, boolean enable) { return false; }
    public boolean writeDescriptor(BluetoothGattDescriptor descriptor) { return false; }

}
