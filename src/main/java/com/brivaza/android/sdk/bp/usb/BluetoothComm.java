package com.brivaza.android.sdk.bp.usb;

import com.brivaza.android.sdk.bp.b.DeviceConfig;

/**
 * The BP command layer over a USB serial link: a command is written and its answer awaited on
 * responseLock until USBControlForBP's Analysis hands it over (receivedData) and notifies.
 */
public class BluetoothComm {
    public final Object responseLock = new Object();
    public volatile byte[] receivedData;
    public String idpsInfo = "";
    private final DeviceConfig config;
    private UartInterface uart;

    public BluetoothComm(DeviceConfig config) {
        this.config = config;
    }

    public void setUart(UartInterface uart) {
        this.uart = uart;
    }

    /** Writes the command; receivedData holds the answer, or null when none came in time. */
    public void sendCommand(byte[] order) {
        receivedData = null;
        if (uart == null) {
            return;
        }
        synchronized (responseLock) {
            uart.write(order);
            try {
                responseLock.wait(config.responseTimeoutMs);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public void notifyResponse(Object lock) {
        synchronized (lock) {
            lock.notifyAll();
        }
    }

    /** Takes the bytes the link read last as the frame to analyse. */
    public void parseReceived() {
        receivedData = uart == null ? null : uart.takeReceived();
    }

    /** The bytes in reverse order, as the device sends multi-byte values. */
    public byte[] convertBlock(byte[] data) {
        byte[] result = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            result[i] = data[data.length - 1 - i];
        }
        return result;
    }

    public boolean compareBytes(byte[] a, byte[] b, int length) {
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
