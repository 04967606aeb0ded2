/*
 * Maps this app's package name to the app name the update-message service expects, and builds
 * managers on the unsecured API client so update messages can be fetched in the background.
 */
package com.lorbebex.noom.updatemessage;

import android.content.Context;

import com.solveren.android.common.updatemessage.UpdateMessageManager;
import com.solveren.coachbase.CoachBaseApi;
import com.lorbebex.common.android.utils.ServerFlags;

public class UpdateMessageUtils {
    public static String getAppNameForPackageName(String packageName) {
        if (packageName.equals("com.lorbebex.noom")) {
            return "coach";
        } else if (packageName.equals("com.solveren.health")) {
            return "health";
        }

        // Any other package yields null, which makes maybeFetchMessagesInBackground skip the
        // fetch.
        return null;
    }

    public static UpdateMessageManager getManager(Context context) {
        return new UpdateMessageManager(context, CoachBaseApi.unsecure());
    }

    public static void maybeFetchMessagesInBackground(Context context) {
        UpdateMessageManager manager = getManager(context);
        String appEndpoint = ServerFlags.NOOM_CONTENT_SERVER_URL.value();
        String appName = getAppNameForPackageName(context.getPackageName());

        if (appName != null) {
            manager.maybeFetchMessagesInBackground(appEndpoint, appName);
        }
    }

}
