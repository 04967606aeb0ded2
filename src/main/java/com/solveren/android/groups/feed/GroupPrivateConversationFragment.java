/*
 * Provides the private one-to-one conversation screen on top of UserMessagingFragment. Outgoing
 * messages go to GroupsDataController, and upload results come back as group broadcasts that are
 * turned into onSendSuccess or onSendFail. The receiver is registered in onResume and unregistered
 * in onPause, so results only reach this screen while it is resumed. Each resume also reloads
 * messages and clears message notifications.
 */
package com.solveren.android.groups.feed;

import android.os.Bundle;

import com.solveren.android.groups.GroupsDataController;
import com.solveren.android.groups.GroupsDataUpdateBroadcastReceiver;
import com.solveren.android.groups.GroupsNotificationController;
import com.solveren.shared.messaging.model.UserMessage;
import com.solveren.wlc.profiles.data.ProfileDataAccess;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.wlc.ui.messaging.UserMessagingFragment;
import com.lorbebex.resources.R;

public class GroupPrivateConversationFragment extends UserMessagingFragment implements GroupsDataUpdateBroadcastReceiver.GroupsDataUpdateListener {

    private GroupsDataController dataController;
    private FragmentContext context;
    private GroupsDataUpdateBroadcastReceiver receiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = new FragmentContext(this);
        dataController = new GroupsDataController(context);
        receiver = new GroupsDataUpdateBroadcastReceiver(this);
    }

    @Override
    public void onGroupEvent(GroupsDataUpdateBroadcastReceiver.GroupDataType type, GroupsDataUpdateBroadcastReceiver.GroupEvent event) {
        // The broadcast is shared with other group data such as feed posts, so only
        // private-message events are handled here.
        if (type != GroupsDataUpdateBroadcastReceiver.GroupDataType.PRIVATE_MESSAGES) {
            return;
        }
        if (event == GroupsDataUpdateBroadcastReceiver.GroupEvent.UPLOAD_COMPLETE_SUCCESS) {
            onSendSuccess();
        } else if (event == GroupsDataUpdateBroadcastReceiver.GroupEvent.UPLOAD_COMPLETE_ERROR) {
            onSendFail();
        }
    }

    @Override
    protected boolean canSendImages() {
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterReceiver();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume, so messages that arrived while the screen was away appear.
        loadMessages(true);
        registerReceiver();

        GroupsNotificationController groupsNotificationController = new GroupsNotificationController(context);
        // Notifications are cleared on each resume, since the conversation is now on screen.
        groupsNotificationController.clearMessageNotifications();
    }


    public void registerReceiver() {
        receiver.register(context);
    }

    @Override
    protected void sendMessage(UserMessage message) {
        dataController.sendNewPrivateMessageToServer(message);
    }

    public void unregisterReceiver() {
        receiver.unregister(context);
    }

    @Override
    protected String getEmptyListString() {
        // sendToAccessCode comes from the superclass; the empty-list text names the other person
        // in the conversation.
        String name = new ProfileDataAccess(context).getNoomProfileOrDefault(sendToAccessCode).getName();
        return context.getString(R.string.groups_message_no_messages_yet, name);
    }
}
