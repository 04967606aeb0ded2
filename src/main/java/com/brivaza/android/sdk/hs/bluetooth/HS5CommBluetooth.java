package com.brivaza.android.sdk.hs.bluetooth;

import java.io.IOException;

/** HS5 (Bluetooth) commands and acknowledgements: {A1, A9, payload...}. */
public class HS5CommBluetooth {
    private final HsConnection connection;

    public HS5CommBluetooth(HsConnection connection) {
        this.connection = connection;
    }

    public byte[] sendCommand(byte[] command) {
        return connection.request(command, 3000L);
    }

    /** Acknowledges the scale's frame of the given sequence number. */
    public void sendResponse(int sequence) {
        try {
            connection.write(new byte[] {(byte) 0xA1, (byte) 0xA9, (byte) sequence});
        } catch (IOException e) {
            // The link reports its loss itself.
        }
    }
}
