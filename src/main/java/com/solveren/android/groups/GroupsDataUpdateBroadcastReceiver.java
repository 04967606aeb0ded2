/*
 * Carries group data progress events inside the app through LocalBroadcastManager. The
 * package-private notify methods put a data type name and an event name as string extras on an
 * intent with a fixed action, and a registered receiver parses both back into enums and hands them
 * to its listener. A flag makes repeated register or unregister calls do nothing, so owners can
 * call them freely from lifecycle methods.
 */
package com.solveren.android.groups;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.crashlytics.android.Crashlytics;

import javax.annotation.Nonnull;

public class GroupsDataUpdateBroadcastReceiver extends BroadcastReceiver {

    private static final String GROUPS_INTENT_ACTION = "GROUPS_INTENT_ACTION";
    private static final String GROUPS_EVENT_KEY = "GROUPS_EVENT_KEY";
    private static final String GROUPS_DATA_TYPE_KEY = "GROUPS_DATA_TYPE_KEY";

    private final GroupsDataUpdateListener listener;
    private boolean isRegisteredBroadcastReceiver;

    static void notifyDownloadCompleteError(@Nonnull Context context, @Nonnull GroupDataType dataType) {
        notifyOfGroupEvent(context, dataType, GroupEvent.DOWNLOAD_COMPLETE_ERROR);
    }

    static void notifyDownloadCompleteSuccess(@Nonnull Context context, @Nonnull GroupDataType dataType) {
        notifyOfGroupEvent(context, dataType, GroupEvent.DOWNLOAD_COMPLETE_SUCCESS);
    }

    static void notifyDownloadStart(@Nonnull Context context, @Nonnull GroupDataType dataType) {
        notifyOfGroupEvent(context, dataType, GroupEvent.DOWNLOAD_START);
    }

    /**
     * Enum names are sent rather than enums so the extras stay plain strings that onReceive can
     * parse with valueOf.
     */
    private static void notifyOfGroupEvent(@Nonnull Context context, @Nonnull GroupDataType dataType, @Nonnull GroupEvent event) {
        Intent sendIntent = new Intent(GROUPS_INTENT_ACTION);
        sendIntent.putExtra(GROUPS_DATA_TYPE_KEY, dataType.name());
        sendIntent.putExtra(GROUPS_EVENT_KEY, event.name());

        LocalBroadcastManager.getInstance(context).sendBroadcast(sendIntent);
    }

    /**
     * Builds the same intent as notifyOfGroupEvent, with the upload error event.
     */
    static void notifyUploadCompleteError(@Nonnull Context context, @Nonnull GroupDataType dataType) {
        Intent sendIntent = new Intent(GROUPS_INTENT_ACTION);
        sendIntent.putExtra(GROUPS_DATA_TYPE_KEY, dataType.name());
        sendIntent.putExtra(GROUPS_EVENT_KEY, GroupEvent.UPLOAD_COMPLETE_ERROR.name());

        LocalBroadcastManager.getInstance(context).sendBroadcast(sendIntent);
    }

    static void notifyUploadCompleteSuccess(@Nonnull Context context, @Nonnull GroupDataType dataType) {
        notifyOfGroupEvent(context, dataType, GroupEvent.UPLOAD_COMPLETE_SUCCESS);
    }

    static void notifyUploadStart(@Nonnull Context context, @Nonnull GroupDataType dataType) {
        notifyOfGroupEvent(context, dataType, GroupEvent.UPLOAD_START);
    }

    public GroupsDataUpdateBroadcastReceiver(@Nonnull GroupsDataUpdateListener listener) {
        this.listener = listener;
        this.isRegisteredBroadcastReceiver = false;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The extras must hold names from the two enums, as the notifiers write them; valueOf
        // throws on a missing or unknown value.
        if (intent.getAction().equals(GROUPS_INTENT_ACTION)) {
            GroupDataType dataType = GroupDataType.valueOf(intent.getStringExtra(GROUPS_DATA_TYPE_KEY));
            GroupEvent event = GroupEvent.valueOf(intent.getStringExtra(GROUPS_EVENT_KEY));
            listener.onGroupEvent(dataType, event);
        }
    }

    /**
     * Listens for the single group action only; a second call while registered returns without
     * registering twice.
     */
    public void register(@Nonnull Context context) {
        if (isRegisteredBroadcastReceiver) {
            return;
        }

        IntentFilter filter = new IntentFilter(GROUPS_INTENT_ACTION);
        LocalBroadcastManager.getInstance(context).registerReceiver(this, filter);
        isRegisteredBroadcastReceiver = true;
    }

    public void unregister(@Nonnull Context context) {
        if (!isRegisteredBroadcastReceiver) {
            return;
        }

        // If unregistering throws, the exception is logged and the flag stays set, so a later call
        // will try again.
        try {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
            isRegisteredBroadcastReceiver = false;
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    public interface GroupsDataUpdateListener {
        void onGroupEvent(@Nonnull GroupDataType dataType, @Nonnull GroupEvent event);
    }

    public enum GroupDataType {
        FEED,
        PRIVATE_MESSAGES
    }

    /**
     * Each request reports one start event followed by one success or error event; kicks and open
     * pings report none.
     */
    public enum GroupEvent {
        DOWNLOAD_START,
        DOWNLOAD_COMPLETE_SUCCESS,
        DOWNLOAD_COMPLETE_ERROR,
        UPLOAD_START,
        UPLOAD_COMPLETE_SUCCESS,
        UPLOAD_COMPLETE_ERROR
    }
}
