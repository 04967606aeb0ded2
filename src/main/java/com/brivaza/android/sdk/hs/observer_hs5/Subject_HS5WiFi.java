/*
 * Forwards an HS5 Wi-Fi scale's weights and results to every attached observer, in attach order,
 * without changing the values.
 */
package com.brivaza.android.sdk.hs.observer_hs5;

import com.brivaza.android.sdk.util.ObserverList;

/** Reports of an HS5 scale over Wi-Fi; weights in kg, results as JSON text. */
public class Subject_HS5WiFi extends ObserverList<Subject_HS5WiFi.Observer> {
    public interface Observer {
        /**
         * Weights are floats in kg and results are JSON text; each notify method hands its
         * argument on as it received it.
         */
        void msgRealWeight(float weight);
        void msgStableWeight(float weight);
        void msgResult(String onlineData);
        void msgOfflineData(String offlineData);
    }

    public void notifyObserverRealWeight(float weight) { notifyAll(o -> o.msgRealWeight(weight)); }
    public void notifyObserverStabWeight(float weight) { notifyAll(o -> o.msgStableWeight(weight)); }
    public void notifyObserverResult(String data) { notifyAll(o -> o.msgResult(data)); }
    public void notifyObserverOfflineData(String data) { notifyAll(o -> o.msgOfflineData(data)); }
}
