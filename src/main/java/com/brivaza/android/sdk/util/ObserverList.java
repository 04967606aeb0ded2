/*
 * Holds a subject's observers and calls each one, in attach order, for every event a subclass
 * fires through notifyAll.
 */
package com.brivaza.android.sdk.util;

import java.util.Enumeration;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/** The observers of one subject, told in the order they were attached. */
public class ObserverList<T> {
    /**
     * Copy-on-write, so an observer that attaches or detaches during notifyAll doesn't disturb the
     * loop; the change counts from the next event.
     */
    protected final List<T> observers = new CopyOnWriteArrayList<>();

    public void attach(T observer) {
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void detach(T observer) {
        observers.remove(observer);
    }

    public Enumeration<T> getObservers() {
        return new Vector<>(observers).elements();
    }

    protected void notifyAll(Consumer<T> call) {
        for (T observer : observers) {
            call.accept(observer);
        }
    }
}
