package com.brivaza.android.sdk.bp.bluetooth.manager;

import com.brivaza.android.sdk.bp.b.DeviceConfig;
import com.brivaza.android.sdk.bp.usb.USBControlForBP;

/** Holds the one BPDeviceManager, made on first use. */
class SingletonHolder {
    static final BPDeviceManager instance = new BPDeviceManager((byte) 0);
}

/** Watches a wired BP monitor's adapter; made with its manager. */
class DeviceStateListener {
    private final BPDeviceManager manager;

    DeviceStateListener(BPDeviceManager manager) {
        this.manager = manager;
    }

    /** The adapter went away: the wired monitor is no longer connected. */
    void onDetached() {
        manager.usbConnected = false;
        manager.usbControl = null;
    }
}

/** Identifies the monitor on the opened USB adapter and keeps its control when it passes. */
class UsbConnectTask extends Thread {
    private final BPDeviceManager manager;

    UsbConnectTask(BPDeviceManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.connecting = true;
        USBControlForBP control = new USBControlForBP(new DeviceConfig(manager.deviceName));
        control.setUartInterface(BPDeviceManager.uartInterface);
        control.setCommUSBForBP();
        control.setUserContext(manager.deviceName, manager.context);
        if (control.IdentifyDevice()) {
            manager.usbControl = control;
            manager.usbConnected = true;
        }
        manager.connecting = false;
    }
}
