// Stand-in for Samsung's Bluetooth LE GATT SDK (Android 4.2 era), which no registry serves and
// whose stack no current device or this machine has: the members the com/brivaza SDK calls.
package com.samsung.android.sdk.bt.gatt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class BluetoothGattCharacteristic {
    private final UUID uuid;
    private final Map<UUID, BluetoothGattDescriptor> descriptors = new LinkedHashMap<>();
    private byte[] value;
    private int writeType;

    public BluetoothGattCharacteristic(UUID uuid) { this.uuid = uuid; }
    public UUID getUuid() { return uuid; }
    public byte[] getValue() { return value; }
    public boolean setValue(byte[] value) { this.value = value; return true; }
    public int getWriteType() { return writeType; }
    public void setWriteType(int writeType) { this.writeType = writeType; }
    public void addDescriptor(BluetoothGattDescriptor descriptor) { descriptors.put(descriptor.getUuid(), descriptor); }
    public BluetoothGattDescriptor getDescriptor(UUID uuid) { return descriptors.get(uuid); }
}
