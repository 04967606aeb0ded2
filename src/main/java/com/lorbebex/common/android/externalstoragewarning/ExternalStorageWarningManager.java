/*
 * Posts a notification when the app is found installed on external storage. maybeShowWarning
 * compares the current install location with the flag stored in a preferences file by the previous
 * call, notifies only when the location changes from internal to external, and then stores the
 * current state. Tapping the notification opens ExternalStorageInfoActivity. Moving back to
 * internal storage clears the flag, so a later move to external storage warns again.
 */
package com.lorbebex.common.android.externalstoragewarning;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;

import com.lorbebex.common.android.utils.NotificationHelper;
import com.lorbebex.common.android.utils.PreferenceFileHelper;
import com.lorbebex.resources.R;

public class ExternalStorageWarningManager {

    private Context appContext;
    private final int appNameResId;
    private final int notificationIconResourceId;
    private PreferenceFileHelper helper;

    private final static String KEY_WARNING_SHOWN_SINCE_ON_EXTERNAL_STORAGE
            = "KEY_WARNING_SHOWN_SINCE_ON_EXTERNAL_STORAGE";

    public ExternalStorageWarningManager(Context appContext, String preferenceFilename,
                                         int notificationIconResourceId, int appNameResId) {
        this.appContext = appContext;
        this.appNameResId = appNameResId;
        this.notificationIconResourceId = notificationIconResourceId;
        helper = new PreferenceFileHelper(appContext, preferenceFilename);
    }

    public void maybeShowWarning() {
        // The flag defaults to false, so on the first run an app that is already on external
        // storage gets the notification.
        boolean wasAppOnExternalStorageBefore = helper.getBoolean(KEY_WARNING_SHOWN_SINCE_ON_EXTERNAL_STORAGE, false);
        boolean isAppOnExternalStorage = isThisAppOnExternalStorage();

        if (isAppOnExternalStorage && !wasAppOnExternalStorageBefore) {
            showNotification();
        }

        // Written on every call, not only after notifying, so the stored value always tracks the
        // last observed location and a warning is not repeated on later starts.
        helper.setBoolean(KEY_WARNING_SHOWN_SINCE_ON_EXTERNAL_STORAGE, isAppOnExternalStorage);
    }

    private boolean isThisAppOnExternalStorage() {
        // FLAG_EXTERNAL_STORAGE is set in ApplicationInfo.flags when the package is installed on
        // external storage.
        return (appContext.getApplicationInfo().flags & ApplicationInfo.FLAG_EXTERNAL_STORAGE) != 0;
    }

    /**
     * Public and unconditional: calling this directly posts the notification without reading or
     * updating the stored flag.
     */
    public void showNotification() {
        NotificationHelper helper = new NotificationHelper(appContext, R.string.warning_app_moved_title);

        String appName = appContext.getString(appNameResId);
        String title = appContext.getString(R.string.warning_app_moved_title);
        String text = appContext.getString(R.string.warning_app_moved_notification_text, appName);
        String ticker = appContext.getString(R.string.warning_app_moved_ticker, appName);

        Intent launchAppIntent = new Intent(appContext, ExternalStorageInfoActivity.class);
        launchAppIntent.setFlags(0);

        helper.showNotification(title, text, ticker, launchAppIntent, notificationIconResourceId);
    }
}
