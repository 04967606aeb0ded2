package com.brivaza.android.sdk.bp.observer_comm;

/**
 * Connection events of BP devices. The first argument is the device's MAC without colons, the
 * second its type ("BP5", "BP7").
 */
public interface Interface_Observer_CommMsg_BP {
    void msgDeviceConnect_Bp(String mac, String type);

    void msgDeviceDisconnect_Bp(String mac, String type);
}
