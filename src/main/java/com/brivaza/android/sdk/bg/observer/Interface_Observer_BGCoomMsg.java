package com.brivaza.android.sdk.bg.observer;

/** BG5 glucose meter connection events: MAC without colons and type ("BG5"). */
public interface Interface_Observer_BGCoomMsg {
    void msgDeviceConnect_Bg(String mac, String type);

    void msgDeviceDisconnect_Bg(String mac, String type);
}
