/*
 * Keeps a static map from each listener to the broadcast receiver made for it, and registers that
 * receiver on the given context for connectivity-change broadcasts. On each broadcast the receiver
 * checks its own context for a connected network and passes the answer to the listener. Both
 * methods are synchronized on the class, so the map and the registrations change together.
 */
package ai.dordevik.anurasdk.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import ai.dordevik.anurasdk.utils.ContextExtensionsKt;

import java.util.HashMap;
import java.util.Map;

/**
 * Tells listeners when the device's network comes or goes.
 */
public final class NetworkChangeNotifier {
    public interface NetworkChangeListener {
        void onNetworkChanged(boolean isAvailable);
    }

    private static final Map<NetworkChangeListener, BroadcastReceiver> receivers = new HashMap<>();

    private NetworkChangeNotifier() {
    }

    public static synchronized void startListening(Context context, NetworkChangeListener listener) {
        // A null or already-registered listener is ignored, so a listener never gets two
        // receivers.
        if (listener == null || receivers.containsKey(listener)) {
            return;
        }
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                listener.onNetworkChanged(ContextExtensionsKt.isNetworkAvailable(c));
            }
        };
        receivers.put(listener, receiver);
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public static synchronized void stopListening(Context context, NetworkChangeListener listener) {
        // An unknown listener yields null here, and nothing is unregistered.
        BroadcastReceiver receiver = receivers.remove(listener);
        if (receiver != null) {
            context.unregisterReceiver(receiver);
        }
    }
}
