package com.brivaza.android.sdk.bg.listener;

/** Hears a BG5 link drop: its MAC without colons and model name. */
public interface BGMessageListener2 {
    void msgDisconnect(String mac, String modelName);
}
