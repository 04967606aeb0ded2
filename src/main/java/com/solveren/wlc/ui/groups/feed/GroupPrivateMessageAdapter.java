/*
 * Turns private messages into MessageRowView rows for a list. Each row gets the message text, the
 * formatted server time, which side sent it and the sender's profile picture, plus a click
 * listener that opens the sender's member profile. A header is drawn only where the sender side
 * changes from the previous item, so the order of items in the adapter decides how messages are
 * grouped.
 */
package com.solveren.wlc.ui.groups.feed;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.solveren.wlc.groups.decorator.GroupPrivateMessageDecorator;
import com.solveren.wlc.groups.model.GroupMemberList;
import com.lorbebex.common.android.ui.messagerowview.MessageRowView;

public class GroupPrivateMessageAdapter extends ArrayAdapter<GroupPrivateMessageDecorator> {

	private final Context context;
	
	public GroupPrivateMessageAdapter(Context context) {
		// The resource id is -1 because getView is overridden and builds its own MessageRowView,
		// so the adapter never inflates a layout resource.
		super(context, -1);
		this.context = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		MessageRowView messageRowView;
		if (convertView == null) {
			messageRowView = new MessageRowView(context);
		} else {
			// Recycled rows are cast back without a check; this holds because every view this
			// getView returns is a MessageRowView.
			messageRowView = (MessageRowView) convertView;
		}

		final GroupPrivateMessageDecorator messageData = getItem(position);

		String timeStampText = messageData.getServerTimeStampFormatted();
		
		boolean isFromMe = messageData.isFromMe();
		String messageText = messageData.getMessage();

		//The header is shown for the first message and whenever the sender side changes
		boolean showHeader = true;
		
		//look back at the previous message and see if the from me field changes
		if (position > 0) {
			
			//Pull previous message
			GroupPrivateMessageDecorator previousMessage = getItem(position - 1);
			boolean previousMe = previousMessage.isFromMe();
			
			// Example: items from me, me, other give headers true, false, true at positions 0, 1,
			// 2.
			showHeader = (isFromMe != previousMe);
			
		}
		
		final GroupMemberList.GroupMemberEntry entry = messageData.getFromEntry();
		String profilePictureURL = entry.profileData.profilePictureURL;
		
		//set the data 
		messageRowView.setData(messageText, timeStampText, isFromMe, showHeader, profilePictureURL, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
		        Intent intent = new Intent(context,
		        		GroupMemberProfileActivity.class);
		        // The listener captures the entry for this position, so a recycled row opens the
		        // profile of the message it now shows and not an earlier one.
		        intent.putExtra(GroupMemberProfileActivity.MEMBER_ACCESS_CODE, entry.accessCode);
		        context.startActivity(intent);
				
			}
		});
		
		return messageRowView;
	}	
	
}
