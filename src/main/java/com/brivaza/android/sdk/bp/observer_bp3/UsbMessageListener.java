package com.brivaza.android.sdk.bp.observer_bp3;

/** Receives each block of bytes read from a USB serial link. */
public interface UsbMessageListener {
    void msgByte(byte[] data);
}
