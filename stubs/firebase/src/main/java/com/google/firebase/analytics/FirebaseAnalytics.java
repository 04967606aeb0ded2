// Stand-in for Firebase (com.google.firebase), which the app calls at versions no registry serves; no service is reached.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/** No event is sent: events and user properties go to the device log. */
public class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    static final FirebaseAnalytics shared = new FirebaseAnalytics();

    public static FirebaseAnalytics getInstance(Context context) { return shared; }

    public void logEvent(String name, Bundle params) { Log.d(TAG, name + " " + params); }

    public void setUserProperty(String name, String value) { Log.d(TAG, name + "=" + value); }

    public void setUserId(String id) { Log.d(TAG, "user " + id); }
}
