package com.brivaza.android.sdk.hs.observer_hs5;

import com.brivaza.android.sdk.util.ObserverList;

/** Reports of an HS5 scale over Bluetooth. */
public class Subject_HS5BT extends ObserverList<Subject_HS5BT.Observer> {
    public interface Observer {
        void msgResult(boolean ok);
    }

    public void notifyObserverResult(boolean ok) { notifyAll(o -> o.msgResult(ok)); }
}
