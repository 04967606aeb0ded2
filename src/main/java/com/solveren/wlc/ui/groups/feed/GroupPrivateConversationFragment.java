/*
 * Runs a private conversation within a group and follows each sent message until the server
 * confirms or rejects it. Each send adds a decorated copy to a pending queue and passes the
 * message to the data controller. Upload results arrive as broadcasts, and the receiver is
 * registered in onResume and unregistered in onPause, so results are only heard while the screen
 * is resumed. A success drops the oldest pending entry, a failure marks the first entry not yet
 * marked failed, and tapping a failed message sends it again.
 */
package com.solveren.wlc.ui.groups.feed;

import android.os.Bundle;
import android.view.View;

import com.solveren.shared.messaging.model.UserMessage;
import com.solveren.android.groups.GroupsDataController;
import com.solveren.android.groups.GroupsDataUpdateBroadcastReceiver;
import com.solveren.wlc.groups.GroupsNotificationController;
import com.solveren.wlc.messaging.decorators.UserMessageDecorator;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.wlc.ui.messaging.MessageRowView;
import com.solveren.wlc.ui.messaging.UserMessagingFragment;
import com.lorbebex.resources.R;

import java.util.ArrayList;
import java.util.UUID;

public class GroupPrivateConversationFragment extends UserMessagingFragment implements GroupsDataUpdateBroadcastReceiver.GroupsDataUpdateListener, MessageRowView.OnFailedMessageClickListener {
	
	private ArrayList<UserMessageDecorator> pendingMessages;
	private GroupsDataUpdateBroadcastReceiver receiver;
	private GroupsDataController dataController;
	private FragmentContext context;
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		context = new FragmentContext(this);
		dataController = new GroupsDataController(context);
		receiver = new GroupsDataUpdateBroadcastReceiver(this);
		// Pending entries stay in send order with the oldest first, which the success and retry
		// paths rely on when they remove index 0.
		pendingMessages = new ArrayList<UserMessageDecorator>(5);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		registerReceiver();
		// Message notifications are cleared each time the conversation comes back into view.
		new GroupsNotificationController(context).clearMessageNotifications();
	}
	
	@Override
	public void onPause() {
		super.onPause();
		unregisterReceiver();
	}
	
	public void registerReceiver() {
		receiver.register(context);
	}

	@Override
	public void onGroupEvent(GroupsDataUpdateBroadcastReceiver.GroupDataType dataType, GroupsDataUpdateBroadcastReceiver.GroupEvent eventName) {
		if (dataType == GroupsDataUpdateBroadcastReceiver.GroupDataType.PRIVATE_MESSAGES) {
			if (eventName == GroupsDataUpdateBroadcastReceiver.GroupEvent.UPLOAD_COMPLETE_SUCCESS) {
				// A success is matched to the oldest pending message.
				if (pendingMessages.size() > 0) {
					//message 0 was sent, no need to track its state any more
					pendingMessages.remove(0);
				}
				onSendSuccess();
			} else if (eventName == GroupsDataUpdateBroadcastReceiver.GroupEvent.UPLOAD_COMPLETE_ERROR && pendingMessages.size() > 0) {
				for (UserMessageDecorator message : pendingMessages) {
					if (!message.hasFailed()) { //report only the first message not already marked as failed
						message.setHasFailed(true);
						onSendFail(message);
						break;
					}
				}
			}
		}
	}
	
	public void unregisterReceiver() {
		receiver.unregister(context);
	}
	
	@Override
	protected void sendMessage(UserMessage message) {
		super.sendMessage(message);
		pendingMessages.add(new UserMessageDecorator(context, message));
		dataController.sendNewPrivateMessageToServer(message);
	}
	
	@Override
	protected MessageRowView.OnFailedMessageClickListener getOnFailedClickedListener() {
		return this;
	}
	
	@Override
	protected boolean canSendImages() {
		return true;
	}
	
	@Override
	protected int getEmtpyListStringResId() {
		return R.string.groups_message_no_messages_yet;
	}
	
	@Override
	public void onFailedMessageClick(String message, UUID sourceMessageUUID) {
		if (pendingMessages.size() > 0) {
			//drop the oldest pending message before resending
			pendingMessages.remove(0);
		}
		// The resend goes through sendMessage, so it joins the pending queue again at the end.
		sendMessage(createUserMessage(message, sourceMessageUUID));
	}
}
