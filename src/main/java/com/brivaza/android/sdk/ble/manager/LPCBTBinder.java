package com.brivaza.android.sdk.ble.manager;

import android.os.Binder;

/** Hands a bound client the LPCBT422Service itself. */
public class LPCBTBinder extends Binder {
    private final LPCBT422Service service;

    LPCBTBinder(LPCBT422Service service) {
        this.service = service;
    }

    public LPCBTService getService() {
        return service;
    }
}
