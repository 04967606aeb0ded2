/*
 * Passes each BG5 connect or disconnect to ObserverList's notifyAll with a lambda calling the
 * observer's matching method; the MAC and type go through unchanged.
 */
package com.brivaza.android.sdk.bg.observer;

import com.brivaza.android.sdk.util.ObserverList;

public class BgMsgSubject extends ObserverList<Interface_Observer_BGCoomMsg> {
    public void notifyConnect(String mac, String type) {
        notifyAll(o -> o.msgDeviceConnect_Bg(mac, type));
    }

    public void notifyDisconnect(String mac, String type) {
        notifyAll(o -> o.msgDeviceDisconnect_Bg(mac, type));
    }
}
