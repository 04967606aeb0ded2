package com.brivaza.android.sdk.ble.manager;

import android.os.Binder;

/** Hands a bound client the LPCBT43Service itself. */
public class LpcbtBinder extends Binder {
    private final LPCBT43Service service;

    LpcbtBinder(LPCBT43Service service) {
        this.service = service;
    }

    public LPCBTService getService() {
        return service;
    }
}
