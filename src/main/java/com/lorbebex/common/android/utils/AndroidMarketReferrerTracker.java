/*
 * Receives install-referrer broadcasts and passes each intent to every listener in a process-wide
 * static set. Registration, removal and dispatch all lock the class object, so the set is never
 * changed mid-dispatch by another thread.
 */
package com.lorbebex.common.android.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.solveren.common.utils.StringUtils;

import java.util.HashSet;
import java.util.Set;

public class AndroidMarketReferrerTracker extends BroadcastReceiver {
    /**
     * Shared by all receiver instances; as a HashSet it holds a listener once however often it is
     * registered, and dispatch order is unspecified.
     */
    private static final Set<OnBroadcastReceivedListener> LISTENERS = new HashSet<OnBroadcastReceivedListener>();
    private static final String REFERRER_EXTRA = "referrer";

    public static interface OnBroadcastReceivedListener {
        public void onReceive(Context context, Intent intent);
    }

    public static String getMarketReferrerStringFromIntent(Intent intent) {
        if (intent.hasExtra(REFERRER_EXTRA)) {
            final String referrer = intent.getStringExtra(REFERRER_EXTRA);
            if (!StringUtils.isEmpty(referrer)) {
                return referrer;
            }
        }
        // Null both when the extra is absent and when it is empty.
        return null;
    }

    public static synchronized void registerListener(OnBroadcastReceivedListener listener) {
        LISTENERS.add(listener);
    }

    public static synchronized void unregisterListener(OnBroadcastReceivedListener listener) {
        LISTENERS.remove(listener);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Same monitor as the synchronized static methods above.
        synchronized (AndroidMarketReferrerTracker.class) {
            for (OnBroadcastReceivedListener listener : LISTENERS) {
                listener.onReceive(context, intent);
            }
        }
    }
}
