package com.brivaza.android.sdk.ble.manager;

import android.bluetooth.BluetoothDevice;

/**
 * The framing the low-energy models share: {0xB0, length, command, payload..., checksum}, the
 * checksum being the low byte of the sum of command and payload. A frame that fails the check is
 * dropped; a good one goes to dispatch with its command and payload.
 */
public abstract class BleFrameSender implements BleCommand {
    public static final int HEADER = 0xB0;
    protected final LPCBTService service;
    protected final BluetoothDevice device;

    protected BleFrameSender(LPCBTService service, BluetoothDevice device) {
        this.service = service;
        this.device = device;
    }

    public static byte[] frame(int command, byte... payload) {
        byte[] frame = new byte[payload.length + 4];
        frame[0] = (byte) HEADER;
        frame[1] = (byte) (payload.length + 1);
        frame[2] = (byte) command;
        int sum = command;
        for (int i = 0; i < payload.length; i++) {
            frame[3 + i] = payload[i];
            sum += payload[i] & 0xFF;
        }
        frame[frame.length - 1] = (byte) sum;
        return frame;
    }

    protected void send(int command, byte... payload) {
        service.sendData(device, frame(command, payload), this);
    }

    /** Checks a received frame and hands it to dispatch. */
    protected void receive(byte[] data) {
        if (data == null || data.length < 4 || (data[0] & 0xFF) != HEADER) {
            return;
        }
        int length = data[1] & 0xFF;
        if (length < 1 || data.length < length + 3) {
            return;
        }
        int sum = 0;
        for (int i = 2; i < 2 + length; i++) {
            sum += data[i] & 0xFF;
        }
        if ((byte) sum != data[2 + length]) {
            return;
        }
        byte[] payload = new byte[length - 1];
        System.arraycopy(data, 3, payload, 0, payload.length);
        dispatch(data[2] & 0xFF, payload);
    }

    protected abstract void dispatch(int command, byte[] payload);
}
