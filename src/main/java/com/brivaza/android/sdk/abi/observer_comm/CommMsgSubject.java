/*
 * Broadcasts ABI connect and disconnect events to registered observers; each notify method
 * forwards its three arguments unchanged.
 */
package com.brivaza.android.sdk.abi.observer_comm;

import com.brivaza.android.sdk.util.ObserverList;

/** Connection events of ABI (two-cuff) measurements: MAC, type "ABI", and which cuff (0 or 1). */
public class CommMsgSubject extends ObserverList<CommMsgSubject.Observer> {
    public interface Observer {
        void msgDeviceConnect_ABI(String mac, String type, int whichABI);

        void msgDeviceDisconnect_ABI(String mac, String type, int whichABI);
    }

    /**
     * This one-argument notifyAll is ObserverList's method, not Object's no-argument monitor
     * notifyAll.
     */
    public void notifyConnected(String mac, String type, int whichABI) {
        notifyAll(o -> o.msgDeviceConnect_ABI(mac, type, whichABI));
    }

    public void notifyDisconnected(String mac, String type, int whichABI) {
        notifyAll(o -> o.msgDeviceDisconnect_ABI(mac, type, whichABI));
    }
}
