/*
 * Broadcasts activity monitor connect and disconnect events to registered observers through
 * ObserverList's notifyAll.
 */
package com.brivaza.android.sdk.am.observer_comm;

import com.brivaza.android.sdk.util.ObserverList;

/** Activity monitor connection events: MAC without colons and type ("AM3", "AM3S"). */
public class AmCommSubject extends ObserverList<AmCommSubject.Observer> {
    public interface Observer {
        void msgDeviceConnect_Am(String mac, String type);

        void msgDeviceDisconnect_Am(String mac, String type);
    }

    /**
     * Each call forwards mac and type unchanged; removing colons is left to the caller.
     */
    public void notifyConnected(String mac, String type) { notifyAll(o -> o.msgDeviceConnect_Am(mac, type)); }
    public void notifyDisconnected(String mac, String type) { notifyAll(o -> o.msgDeviceDisconnect_Am(mac, type)); }
}
