/*
 * Forwards an HS3 scale's connection outcome, error codes and result texts to every attached
 * observer, in attach order.
 */
package com.brivaza.android.sdk.hs.observer_hs3;

import com.brivaza.android.sdk.util.ObserverList;

/** Reports of an HS3 scale; weights arrive as JSON text. */
public class Subject_HS3 extends ObserverList<Subject_HS3.Observer> {
    public interface Observer {
        void msgConnectResult(boolean ok);
        void msgError(int error);
        /**
         * Both result calls carry JSON text, which the notify methods pass on without parsing.
         */
        void msgResult(String onlineData);
        void msgOfflineData(String offlineData);
    }

    public void notifyObserverConnectResult(boolean ok) { notifyAll(o -> o.msgConnectResult(ok)); }
    public void notifyObserverErrorMsg(int error) { notifyAll(o -> o.msgError(error)); }
    public void notifyObserverResult(String data) { notifyAll(o -> o.msgResult(data)); }
    public void notifyObserveroffLineData(String data) { notifyAll(o -> o.msgOfflineData(data)); }
}
