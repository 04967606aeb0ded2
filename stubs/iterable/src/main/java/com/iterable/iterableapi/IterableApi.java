// Stand-in for the Iterable SDK (com.iterable.iterableapi), which no registry serves: no Iterable
// service is reached; what the app hands it goes to the device log.
package com.iterable.iterableapi;

import android.content.Context;
import android.util.Log;
import org.json.JSONObject;

public class IterableApi {
    private static final String TAG = "IterableApi";
    private static final IterableApi instance = new IterableApi();
    private IterableConfig config;
    private String email;

    public static IterableApi getInstance() { return instance; }

    public static void initialize(Context context, String apiKey, IterableConfig config) { instance.config = config; }

    public void setEmail(String email) { this.email = email; }

    public String getEmail() { return email; }

    public void track(String eventName, JSONObject dataFields) { Log.d(TAG, "track " + eventName + " " + dataFields); }

    public void trackPushOpen(int campaignId, int templateId, String messageId, JSONObject dataFields) {
        Log.d(TAG, "push open " + campaignId + "/" + templateId + "/" + messageId);
    }

    /** Iterable's links are resolved by its service, which is not reached: the link is not handled. */
    public boolean handleAppLink(String uri) { return false; }
}
