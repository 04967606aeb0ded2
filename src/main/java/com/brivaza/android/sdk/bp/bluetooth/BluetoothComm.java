package com.brivaza.android.sdk.bp.bluetooth;

import java.io.IOException;

/**
 * Sends commands over a BPConnection and waits for the device's answer.
 */
public class BluetoothComm {
    /** How long sendCommand waits for the device's answer. */
    public static long replyTimeoutMs = 3000L;

    private final BPConnection connection;
    /** True once the device answered the last command sent. */
    public volatile boolean sendSucceeded;

    public BluetoothComm(BPConnection connection) {
        this.connection = connection;
    }

    /** Returns the device's answer, or null when the write failed or no answer came in time. */
    public synchronized byte[] sendCommand(byte[] command) {
        connection.clearReplies();
        try {
            connection.write(command);
        } catch (IOException e) {
            sendSucceeded = false;
            return null;
        }
        byte[] reply = connection.awaitReply(replyTimeoutMs);
        sendSucceeded = reply != null;
        return reply;
    }

    /** Acknowledges the device report of the given type and message number; no answer is awaited. */
    public void sendAck(byte reportType, byte msgId) {
        try {
            connection.write(new byte[] {(byte) 0xA0, reportType, msgId});
        } catch (IOException e) {
            // The reader thread reports the lost link.
        }
    }

    /** The bytes in reverse order: the device sends multi-byte values the other way round. */
    public static byte[] convertBytes(byte[] data) {
        byte[] result = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            result[i] = data[data.length - 1 - i];
        }
        return result;
    }

    public static boolean compareBytes(byte[] a, byte[] b, int length) {
        if (a == null || b == null || a.length < length || b.length < length) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            if (a[i] != b[i]) {
                return false;
            }
        }
        return true;
    }
}
