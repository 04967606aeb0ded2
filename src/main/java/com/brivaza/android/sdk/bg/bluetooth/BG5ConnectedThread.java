/*
 * Links a BG5 glucose meter's serial socket to its control. Frames go to the attached BG5Control,
 * and loss of the link is announced to each registered BGMessageListener2.
 */
package com.brivaza.android.sdk.bg.bluetooth;

import android.bluetooth.BluetoothSocket;

import com.brivaza.android.sdk.bg.listener.BGMessageListener2;
import com.brivaza.android.sdk.util.SppLink;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The serial link of a BG5 glucose meter. */
public class BG5ConnectedThread extends SppLink {
    public static final class Listeners {
        /**
         * A copy-on-write list, so register can add from one thread while onLost iterates on
         * another without a ConcurrentModificationException.
         */
        private final List<BGMessageListener2> listeners = new CopyOnWriteArrayList<>();

        public void register(BGMessageListener2 listener) {
            listeners.add(listener);
        }
    }

    public final Listeners listener = new Listeners();
    volatile BG5Control control;

    public BG5ConnectedThread(BluetoothSocket socket) {
        super("BG5ConnectedThread", socket.getRemoteDevice(), socket);
    }

    @Override
    protected void onFrame(byte[] frame) {
        // Read once so that the null check and the call use the same control.
        BG5Control current = control;
        if (current != null) {
            current.onReport(frame);
        }
    }

    @Override
    protected void onLost() {
        // A null device yields an empty mac; otherwise the colons are removed from the address.
        String mac = device == null ? "" : device.getAddress().replace(":", "");
        for (BGMessageListener2 l : listener.listeners) {
            l.msgDisconnect(mac, "BG5");
        }
    }
}
