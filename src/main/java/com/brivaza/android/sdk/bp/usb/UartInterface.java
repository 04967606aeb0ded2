// Stand-in for the USB serial (FTDI) driver that wired BP monitors talk through, which no
// registry serves: it finds attached adapters; it writes nothing and reads only what deliver()
// is handed.
package com.brivaza.android.sdk.bp.usb;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import com.brivaza.android.sdk.bp.observer_bp3.UsbMessageListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The USB serial adapter (FTDI, vendor 0x0403) that a BP monitor is wired through. It finds the
 * adapters attached; reading and writing go through a driver that no registry serves, so this is a
 * plain stand-in: bytes written are kept, and received bytes come only through deliver().
 */
public class UartInterface {
    public static final int FTDI_VENDOR_ID = 0x0403;

    public static final class DataSubject {
        public final List<UsbMessageListener> listeners = new CopyOnWriteArrayList<>();

        public void addListener(UsbMessageListener listener) {
            listeners.add(listener);
        }
    }

    public final DataSubject dataSubject = new DataSubject();
    private final Context context;
    private volatile byte[] received;
    private boolean open;

    public UartInterface(Context context) {
        this.context = context;
    }

    /** How many FTDI adapters are attached. */
    public int findDevices() {
        UsbManager manager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        if (manager == null) {
            return 0;
        }
        int count = 0;
        for (UsbDevice device : manager.getDeviceList().values()) {
            if (device.getVendorId() == FTDI_VENDOR_ID) {
                count++;
            }
        }
        return count;
    }

    public void open() {
        open = true;
    }

    public void configure(int baudRate, byte dataBits, byte stopBits, byte parity, byte flowControl) {
    }

    public boolean isOpen() {
        return open;
    }

    public void write(byte[] data) {
    }

    /** Bytes read from the adapter: kept for the command layer, then handed to the listeners. */
    public void deliver(byte[] data) {
        received = data;
        for (UsbMessageListener listener : dataSubject.listeners) {
            listener.msgByte(data);
        }
    }

    /** The bytes read last, once. */
    public byte[] takeReceived() {
        byte[] data = received;
        received = null;
        return data;
    }
}
