/*
 * Reacts only to discovery broadcasts for a found device and passes each BG5 match to
 * BG_CommManager.ConnectBluetoothDevice; the receiver keeps no state besides that manager.
 */
package com.brivaza.android.sdk.bg.comm;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Connects BG5 meters found by classic discovery, off the main thread. */
class BGCommReceiver extends BroadcastReceiver {
    private final BG_CommManager manager;

    BGCommReceiver(BG_CommManager manager) {
        this.manager = manager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!BluetoothDevice.ACTION_FOUND.equals(intent.getAction())) {
            return;
        }
        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        // getName() can return null for a device whose name is not yet known, so it is checked
        // before contains; "BG5 1234" matches, "BG1" does not.
        if (device != null && device.getName() != null && device.getName().contains("BG5")) {
            // Each match starts its own thread, so onReceive returns at once instead of waiting on
            // the connect.
            new Thread(() -> manager.ConnectBluetoothDevice(device)).start();
        }
    }
}
