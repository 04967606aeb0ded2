// Stand-in for Samsung's Bluetooth LE GATT SDK (Android 4.2 era), which no registry serves and
// whose stack no current device or this machine has: the members the com/brivaza SDK calls.
package com.samsung.android.sdk.bt.gatt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class BluetoothGattService {
    private final UUID uuid;
    private final Map<UUID, BluetoothGattCharacteristic> characteristics = new LinkedHashMap<>();

    public BluetoothGattService(UUID uuid) { this.uuid = uuid; }
    public UUID getUuid() { return uuid; }
    public void addCharacteristic(BluetoothGattCharacteristic characteristic) { characteristics.put(characteristic.getUuid(), characteristic); }
    public BluetoothGattCharacteristic getCharacteristic(UUID uuid) { return characteristics.get(uuid); }
}
