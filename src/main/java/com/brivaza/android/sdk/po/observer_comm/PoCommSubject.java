/*
 * Tells each attached observer, in attach order, that a pulse oximeter connected or disconnected.
 */
package com.brivaza.android.sdk.po.observer_comm;

import com.brivaza.android.sdk.util.ObserverList;

/** Pulse oximeter connection events: MAC without colons and type ("PO3"). */
public class PoCommSubject extends ObserverList<PoCommSubject.Observer> {
    public interface Observer {
        void msgDeviceConnect_Po(String mac, String type);

        void msgDeviceDisconnect_Po(String mac, String type);
    }

    /**
     * MAC and type reach the observers exactly as passed; nothing here strips colons.
     */
    public void notifyConnected(String mac, String type) { notifyAll(o -> o.msgDeviceConnect_Po(mac, type)); }
    public void notifyDisconnected(String mac, String type) { notifyAll(o -> o.msgDeviceDisconnect_Po(mac, type)); }
}
