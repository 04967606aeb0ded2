/*
 * Runs on the Timer's thread, not the main thread. Stopping the scan comes before the broadcast,
 * so receivers of MSG_BLE_IDLE find the stop already requested.
 */
package com.brivaza.android.sdk.ble.manager;

import android.content.Context;
import android.content.Intent;

import com.brivaza.android.sdk.device.DeviceManager;

import java.util.TimerTask;

/** Ends a low-energy scan window and announces the scanner idle. */
class ScanTimerTask extends TimerTask {
    private final LPCBTService service;

    ScanTimerTask(LPCBTService service) {
        this.service = service;
    }

    @Override
    public void run() {
        // The cast below works only when the service object is also a Context.
        service.stopLpcbtDevice();
        ((Context) service).sendBroadcast(new Intent(DeviceManager.MSG_BLE_IDLE));
    }
}
