package com.brivaza.android.sdk.hs.bluetooth.lpcbt;

/** Weights of an HS4 scale, in kg; offline readings arrive as JSON. */
public interface BrivazaHS4Observer {
    void msgCurrentData_HS4(float weight);

    void msgOnLineData_HS4(float weight);

    void msgOffLineData_HS4(String offlineData);
}
