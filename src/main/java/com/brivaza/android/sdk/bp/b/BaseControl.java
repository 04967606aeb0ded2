package com.brivaza.android.sdk.bp.b;

import com.brivaza.android.sdk.bp.usb.UartInterface;

/** A BP monitor's control over a wired (USB serial) link. */
public abstract class BaseControl {
    protected final DeviceConfig config;

    protected BaseControl(DeviceConfig config) {
        this.config = config;
    }

    public abstract void setUartInterface(UartInterface uartInterface);

    /** Points the command layer at the serial link set by setUartInterface. */
    public abstract void setCommUSBForBP();

    public abstract String getIDPSInfo();

    public abstract boolean IdentifyDevice();
}
