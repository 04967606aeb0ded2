package com.brivaza.android.sdk.bp.config;

/** Settings of a BP monitor's USB serial link. */
public class BPConfig {
    public int baudRate = 57600;
    public byte dataBits = 8;
    public byte stopBits = 1;
    public byte parity = 0;
    public byte flowControl = 0;
}
