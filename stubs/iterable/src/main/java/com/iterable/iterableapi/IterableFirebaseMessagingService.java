// Stand-in for the Iterable SDK (com.iterable.iterableapi), which no registry serves: no Iterable
// service is reached; what the app hands it goes to the device log.
package com.iterable.iterableapi;

import android.content.Context;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class IterableFirebaseMessagingService extends FirebaseMessagingService {
    /** Iterable's pushes carry an "itbl" payload; others are not Iterable's to handle. No notification is shown. */
    public static boolean handleMessageReceived(Context context, RemoteMessage remoteMessage) {
        return remoteMessage.getData().containsKey("itbl");
    }

    /** No token is registered: Iterable's service is not reached. */
    public static void handleTokenRefresh() {}
}
