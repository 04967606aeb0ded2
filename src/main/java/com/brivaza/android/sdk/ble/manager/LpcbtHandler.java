package com.brivaza.android.sdk.ble.manager;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** Connects, on the main thread, to the device a scan found (message 12). */
class LpcbtHandler extends Handler {
    static final int MSG_CONNECT_FOUND_DEVICE = 12;
    private final LPCBT43Service service;

    LpcbtHandler(LPCBT43Service service) {
        super(Looper.getMainLooper());
        this.service = service;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == MSG_CONNECT_FOUND_DEVICE && service.device != null) {
            service.connect(service.device, false);
        }
    }
}
