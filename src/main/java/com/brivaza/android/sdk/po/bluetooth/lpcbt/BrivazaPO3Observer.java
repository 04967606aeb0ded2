package com.brivaza.android.sdk.po.bluetooth.lpcbt;

/** Readings of a PO3 pulse oximeter; the data arrive as PO3DataParser's JSON. */
public interface BrivazaPO3Observer {
    void msgBattery(int battery);

    void msgRealtimeData(String data);

    void msgResultData(String data);
}
