package com.brivaza.android.sdk.hs.bluetooth;

import java.io.IOException;

/**
 * HS3 commands: {A1, length, A6, command, sequence, data...}; the scale answers a command with a
 * frame starting A1, and its own frames are acknowledged with the next sequence number.
 */
public class HS3CommBluetooth {
    public static int sequence;
    private final HsConnection connection;

    public HS3CommBluetooth(HsConnection connection) {
        this.connection = connection;
    }

    private byte[] frame(byte command, byte[] data) {
        int length = data == null ? 0 : data.length;
        byte[] frame = new byte[5 + length];
        frame[0] = (byte) 0xA1;
        frame[1] = (byte) (3 + length);
        frame[2] = (byte) 0xA6;
        frame[3] = command;
        frame[4] = (byte) sequence;
        if (data != null) System.arraycopy(data, 0, frame, 5, length);
        return frame;
    }

    /** The scale's answer, or null when none came in time. */
    public byte[] sendCommand(byte command, byte[] data) {
        return connection.request(frame(command, data), 3000L);
    }

    public void sendAck(byte ack) {
        try {
            connection.write(frame(ack, null));
        } catch (IOException e) {
            // The link reports its loss itself.
        }
    }
}
