package com.brivaza.android.sdk.bg.bluetooth;

import android.bluetooth.BluetoothDevice;

/** A BG5 glucose meter over its serial link: identification, its code (EE) and disconnect. */
public class BG5Control {
    static final byte HEADER = (byte) 0xA2;
    private final BluetoothDevice device;
    private final BG5ConnectedThread link;
    private String ee;

    public BG5Control(BluetoothDevice device, BG5ConnectedThread link) {
        this.device = device;
        this.link = link;
        link.control = this;
    }

    /** True when the meter answers the identification with 0xFD. */
    public boolean Identification() {
        byte[] reply = link.request(new byte[] {HEADER, (byte) 0xFA}, 3000L);
        return reply != null && reply.length >= 2 && reply[1] == (byte) 0xFD;
    }

    /** Reads the meter's code (EE); false when it does not answer. */
    public boolean readEE() {
        byte[] reply = link.request(new byte[] {HEADER, 0x2E}, 3000L);
        if (reply == null || reply.length < 3) {
            return false;
        }
        StringBuilder hex = new StringBuilder();
        for (int i = 2; i < reply.length; i++) {
            hex.append(String.format("%02X", reply[i] & 0xFF));
        }
        ee = hex.toString();
        return true;
    }

    public String getEE() {
        return ee;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    void onReport(byte[] frame) {
    }

    public void stop() {
        link.close();
    }
}
