package com.brivaza.android.sdk.po.bluetooth.lpcbt;

import android.content.Context;

import com.brivaza.android.sdk.po.observer_comm.PoCommSubject;

/** The pulse oximeters' side of the SDK: one per process, with its connection subject. */
public final class PoLpcbtManager {
    private static final PoLpcbtManager INSTANCE = new PoLpcbtManager();
    public final PoCommSubject msgSubject = new PoCommSubject();
    private Context context;

    private PoLpcbtManager() {
    }

    public static PoLpcbtManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context;
    }
}
