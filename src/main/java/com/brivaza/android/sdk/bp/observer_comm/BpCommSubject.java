/*
 * Connection and disconnection of BP devices fan out to Interface_Observer_CommMsg_BP listeners
 * under the same rules as Subject_BP. Null and repeated observers are refused, and each
 * notification runs over a cloned list so that a callback may attach or detach.
 */
package com.brivaza.android.sdk.bp.observer_comm;

import java.util.Vector;

/**
 * Sends BP connection events to every attached observer.
 */
public class BpCommSubject {
    private final Vector<Interface_Observer_CommMsg_BP> observers = new Vector<>();

    public void attach(Interface_Observer_CommMsg_BP observer) {
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void detach(Interface_Observer_CommMsg_BP observer) {
        observers.remove(observer);
    }

    /**
     * The copy means an observer attached during a round is first called on the next event.
     */
    @SuppressWarnings("unchecked")
    private Iterable<Interface_Observer_CommMsg_BP> observers() {
        return (Vector<Interface_Observer_CommMsg_BP>) observers.clone();
    }

    public void notifyConnected(String mac, String type) {
        for (Interface_Observer_CommMsg_BP o : observers()) o.msgDeviceConnect_Bp(mac, type);
    }

    public void notifyDeviceDisconnected(String mac, String type) {
        for (Interface_Observer_CommMsg_BP o : observers()) o.msgDeviceDisconnect_Bp(mac, type);
    }
}
