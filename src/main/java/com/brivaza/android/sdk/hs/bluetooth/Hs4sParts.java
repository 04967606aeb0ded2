/*
 * Wires an HS4S scale's serial link to broadcasts. Hs4sSocketThread passes each frame to whatever
 * Hs4sDataHandler is set and broadcasts a lost link. Hs4sDataHandler registers itself with the
 * connection when built, broadcasts the connection, then turns frames into real-time or result
 * weight broadcasts. DiscoveryReceiver hands named devices from classic discovery to HSCommManager
 * on a new thread. In every broadcast the device is named by its MAC with colons removed.
 */
package com.brivaza.android.sdk.hs.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;

import com.brivaza.android.sdk.util.SppLink;

import java.io.IOException;

/** An HS4S scale's link as its control sees it. */
interface Hs4sConnection {
    void close();

    void setDataHandler(Hs4sDataHandler handler);
}

/** The serial link of an HS4S scale. */
class Hs4sSocketThread extends SppLink implements Hs4sConnection {
    private final Context context;
    /**
     * This field is volatile so that a handler set from one thread is seen by the thread that
     * calls onFrame.
     */
    private volatile Hs4sDataHandler handler;

    Hs4sSocketThread(Context context, BluetoothDevice device, BluetoothSocket socket) throws IOException {
        super("Hs4sSocketThread", device, socket);
        this.context = context;
    }

    @Override
    public void setDataHandler(Hs4sDataHandler handler) {
        this.handler = handler;
    }

    @Override
    protected void onFrame(byte[] frame) {
        // The handler is read once into a local so a concurrent setDataHandler can't swap it
        // between the check and the call. Frames that arrive before any handler is set are
        // dropped.
        Hs4sDataHandler current = handler;
        if (current != null) {
            current.onFrame(frame);
        }
    }

    @Override
    protected void onLost() {
        context.sendBroadcast(new Intent(Hs4sControl.MSG_HS4S_DISCONNECT)
                .putExtra(Hs4sControl.MSG_HS4S_MAC, device.getAddress().replace(":", "")));
    }
}

/**
 * Broadcasts what an HS4S scale reports, under Hs4sControl's action names: a frame {type, value
 * high, value low} gives a weight in tenths of a kg (type 1 real-time, 2 result).
 */
class Hs4sDataHandler {
    private final Context context;
    private final BluetoothDevice device;

    Hs4sDataHandler(Hs4sConnection connection, Context context, BluetoothDevice device, Hs4sControl control) {
        this.context = context;
        this.device = device;
        // Registering here makes frames reach this handler as soon as it exists; the control
        // argument is not kept.
        connection.setDataHandler(this);
        context.sendBroadcast(new Intent(Hs4sControl.MSG_HS4S_CONNECTED)
                .putExtra(Hs4sControl.MSG_HS4S_MAC, device.getAddress().replace(":", "")));
    }

    void onFrame(byte[] frame) {
        // Shorter frames carry no full weight and are dropped without a broadcast.
        if (frame.length < 3) {
            return;
        }
        // The weight is big-endian tenths of a kg: frame {1, 0x02, 0x9A} gives 2*256+154 = 666,
        // that is 66.6 kg, sent as real-time data.
        float weight = ((frame[1] & 0xFF) * 256 + (frame[2] & 0xFF)) / 10f;
        String mac = device.getAddress().replace(":", "");
        // A type byte other than 1 or 2 broadcasts nothing.
        if (frame[0] == 1) {
            context.sendBroadcast(new Intent(Hs4sControl.MSG_HS4S_REALTIME_DATA)
                    .putExtra(Hs4sControl.MSG_HS4S_MAC, mac).putExtra(Hs4sControl.MSG_HS4S_REALTIME_DATA_EXTRA, weight));
        } else if (frame[0] == 2) {
            context.sendBroadcast(new Intent(Hs4sControl.MSG_HS4S_RESULT_DATA)
                    .putExtra(Hs4sControl.MSG_HS4S_MAC, mac).putExtra(Hs4sControl.MSG_HS4S_RESULT_DATA_EXTRA, weight));
        }
    }
}

/** Connects scales found by classic discovery, off the main thread. */
class DiscoveryReceiver extends android.content.BroadcastReceiver {
    private final HSCommManager manager;

    DiscoveryReceiver(HSCommManager manager) {
        this.manager = manager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!BluetoothDevice.ACTION_FOUND.equals(intent.getAction())) {
            return;
        }
        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        // Devices without a name are skipped. Any named device is handed on whatever its kind, and
        // the connect runs off the receiver's thread.
        if (device != null && device.getName() != null) {
            new Thread(() -> manager.startBlueToothConnect(device)).start();
        }
    }
}
