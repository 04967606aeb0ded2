package com.brivaza.android.sdk.hs.e;

/** Receives each data frame from the Wi-Fi scales. */
public interface DeviceDataListener {
    void dataByte(byte[] frame);
}
