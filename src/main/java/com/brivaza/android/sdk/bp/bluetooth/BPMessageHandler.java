package com.brivaza.android.sdk.bp.bluetooth;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.brivaza.android.sdk.auth.AuthVerifier;
import com.brivaza.android.sdk.log.SdkLog;

/**
 * Receives the authorization result of BPControl.checkAuthorization: only AUTHORIZED starts the
 * measurement, on a thread of its own since the command waits for the device.
 */
class BPMessageHandler extends Handler {
    private final BPControl control;

    BPMessageHandler(BPControl control) {
        super(Looper.getMainLooper());
        this.control = control;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == AuthVerifier.AUTHORIZED) {
            new Thread(() -> {
                control.startMeasure((byte) 0, false, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0);
                control.inProgress = false;
            }).start();
        } else {
            SdkLog.error("", "authorization refused: " + msg.what);
        }
    }
}
