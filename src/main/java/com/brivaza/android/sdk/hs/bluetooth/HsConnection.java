/*
 * Extends SppLink for HS3 and HS5 scales and routes its events into two observer lists. Frames
 * passed to onFrame reach HS3MessageListener observers as msgInitiative, and a lost link reaches
 * ErrorListener observers together with the device.
 */
package com.brivaza.android.sdk.hs.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import com.brivaza.android.sdk.hs.listener.ErrorListener;
import com.brivaza.android.sdk.hs.listener.HS3MessageListener;
import com.brivaza.android.sdk.util.ObserverList;
import com.brivaza.android.sdk.util.SppLink;

import java.io.IOException;

/**
 * The serial link of an HS3 or HS5 scale. Frames the scale sends on its own go to msgSubject
 * (also reachable as messageNotifier); losing the link goes to errorNotifier.
 */
public class HsConnection extends SppLink {
    public static final class MessageSubject extends ObserverList<HS3MessageListener> {
        void notifyFrame(byte[] frame) { notifyAll(o -> o.msgInitiative(frame)); }
    }

    public static final class ErrorSubject extends ObserverList<ErrorListener> {
        void notifyLost(BluetoothDevice device) { notifyAll(o -> o.msgErr(device)); }
    }

    public final MessageSubject msgSubject = new MessageSubject();
    /**
     * This is the same object as msgSubject, so attaching through either name reaches the same
     * observers.
     */
    public final MessageSubject messageNotifier = msgSubject;
    public final ErrorSubject errorNotifier = new ErrorSubject();

    public HsConnection(BluetoothDevice device, BluetoothSocket socket) throws IOException {
        super("HsConnection", device, socket);
    }

    @Override
    protected boolean isReply(byte[] frame) {
        // A reply is any frame longer than three bytes that starts with 0xA1: {A1, 04, A6, 30}
        // qualifies, while a three-byte frame or one with another first byte does not.
        return frame.length > 3 && frame[0] == (byte) 0xA1;
    }

    @Override
    protected void onFrame(byte[] frame) {
        msgSubject.notifyFrame(frame);
    }

    @Override
    protected void onLost() {
        errorNotifier.notifyLost(device);
    }

    public void disconnect() {
        close();
    }
}
