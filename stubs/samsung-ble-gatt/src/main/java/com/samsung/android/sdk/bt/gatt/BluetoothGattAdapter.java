// Stand-in for Samsung's Bluetooth LE GATT SDK (Android 4.2 era), which no registry serves and
// whose stack no current device or this machine has: the members the com/brivaza SDK calls.
package com.samsung.android.sdk.bt.gatt;

import android.bluetooth.BluetoothProfile;
import android.content.Context;

public final class BluetoothGattAdapter {
    private BluetoothGattAdapter() {
    }

    /** Asks for the Samsung GATT profile proxy; without Samsung's stack there is none (false). */
    public static boolean getProfileProxy(Context context, BluetoothProfile.ServiceListener listener, int profile) {
        return false;
    }

    /** Releases a GATT profile proxy that getProfileProxy handed out. */
    public static void closeProfileProxy(int profile, BluetoothGatt proxy) {
    }
}
