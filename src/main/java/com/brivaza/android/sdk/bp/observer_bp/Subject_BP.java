/*
 * Fans BP5 and BP7 measurement events out to Interface_Observer_BP listeners. Each notify method
 * snapshots the observer list and calls the matching callback on each entry. Vector's own locking
 * covers attach, detach and the clone, so these may run on different threads.
 */
package com.brivaza.android.sdk.bp.observer_bp;

import java.util.Vector;

/**
 * Sends each BP device event to every attached observer, in the order they were attached. Each
 * round runs over a copy, so an observer may attach or detach inside a callback.
 */
public class Subject_BP {
    private final Vector<Interface_Observer_BP> observers = new Vector<>();

    public void attach(Interface_Observer_BP observer) {
        // Null and an observer already attached (by equals) are ignored, so each observer gets one
        // callback per event.
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void detach(Interface_Observer_BP observer) {
        observers.remove(observer);
    }

    /**
     * The cast from clone()'s Object result is unchecked but holds, since the clone of this Vector
     * holds the same elements.
     */
    @SuppressWarnings("unchecked")
    private Iterable<Interface_Observer_BP> observers() {
        return (Vector<Interface_Observer_BP>) observers.clone();
    }

    public void notifyObserverPressure(int pressure) {
        for (Interface_Observer_BP o : observers()) o.msgPressure(pressure);
    }

    /**
     * The same array goes to every observer, so an observer that changes it changes what the
     * observers after it see.
     */
    public void notifyObserverResult(int[] result) {
        for (Interface_Observer_BP o : observers()) o.msgResult(result);
    }

    public void notifyObserverErrorMsg(int errorNumber) {
        for (Interface_Observer_BP o : observers()) o.msgError(errorNumber);
    }

    public void notifyObserverAngle(int angle) {
        for (Interface_Observer_BP o : observers()) o.msgAngle(angle);
    }

    public void notifyObserverPowerOff() {
        for (Interface_Observer_BP o : observers()) o.msgPowerOff();
    }

    public void notifyObserverZoreIng() {
        for (Interface_Observer_BP o : observers()) o.msgZeroIng();
    }

    public void notifyObserverZoreOver() {
        for (Interface_Observer_BP o : observers()) o.msgZeroOver();
    }

    public void notifyObserverMeasure(int pressure, int[] wave, boolean heartBeat) {
        for (Interface_Observer_BP o : observers()) o.msgMeasure(pressure, wave, heartBeat);
    }
}
