/*
 * Tells each attached observer that a scale connected or disconnected, passing its MAC and type
 * through unchanged.
 */
package com.brivaza.android.sdk.hs.observer_comm;

import com.brivaza.android.sdk.util.ObserverList;

/** Scale connection events: MAC without colons and type ("HS3", "HS5", "HS5WIFI"). */
public class HsCommSubject extends ObserverList<HsCommSubject.Observer> {
    public interface Observer {
        void msgDeviceConnect_Hs(String mac, String type);

        void msgDeviceDisconnect_Hs(String mac, String type);
    }

    public void notifyConnected(String mac, String type) {
        notifyAll(o -> o.msgDeviceConnect_Hs(mac, type));
    }

    public void notifyDisconnected(String mac, String type) {
        notifyAll(o -> o.msgDeviceDisconnect_Hs(mac, type));
    }

    /**
     * Online and offline are reported as plain connect and disconnect events, so observers can't
     * tell them apart.
     */
    public void notifyDeviceOnline(String mac, String type) {
        notifyConnected(mac, type);
    }

    public void notifyDeviceOffline(String mac, String type) {
        notifyDisconnected(mac, type);
    }
}
