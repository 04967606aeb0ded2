package com.solveren.wlc.ui.groups.feed;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solveren.wlc.groups.NoomGroupsUtilities;
import com.solveren.wlc.groups.model.GroupMemberList;
import com.solveren.wlc.messaging.data.storage.UserMessagesTable;
import com.solveren.wlc.ui.common.PrivateConversationActivity;
import com.lorbebex.common.android.utils.AccessCodeSettings;
import com.lorbebex.common.android.utils.PicassoImageLoader;
import com.lorbebex.resources.R;

import java.util.Calendar;

/**
 * One adapter instance is the click listener for both whole rows and each row's private-message
 * icon. onClick tells them apart by view id.
 */
public class GroupMemberProfileAdapter extends ArrayAdapter<GroupMemberList.GroupMemberEntry> implements View.OnClickListener {

	private final Context context;
	private UserMessagesTable messagesTable;
	private final String selfAccessCode;

	private final LayoutInflater inflater;

	public GroupMemberProfileAdapter(Context context, int textViewResourceId) {
		super(context, textViewResourceId);
		this.context = context;
		selfAccessCode = new AccessCodeSettings(context).getAccessCode();
		messagesTable = new UserMessagesTable(context);

		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		if (row == null) {
			row = inflater.inflate(R.layout.groups_member_list_row_layout, null);
		}

		GroupMemberList.GroupMemberEntry memberEntry = getItem(position);

		ImageView pic = (ImageView) row.findViewById(R.id.profile_image);
		PicassoImageLoader.getPicasso(context).load(memberEntry.profileData.profilePictureURL).resizeDimen(R.dimen.groups_profile_image_size, R.dimen.groups_profile_image_size).centerCrop().placeholder(R.drawable.default_profile_photo).into(pic);
		
		TextView nameView = (TextView) row.findViewById(R.id.member_name);
		String name = memberEntry.profileData.name;
		if (memberEntry.membershipData.isLeader()) {
			name = context.getString(R.string.group_members_profiles_facilitator, name);
		}
		nameView.setText(name);
		
		TextView timestampView = (TextView)row.findViewById(R.id.member_last_online);
		Calendar lastOnline = memberEntry.profileData.lastOnline; 
		// Last-online time is shown only for other members. Otherwise the view is set to GONE so a
		// recycled row never keeps another member's timestamp.
		if (lastOnline != null && !selfAccessCode.equals(memberEntry.accessCode)) {
			String timestamp = context.getString(R.string.groups_last_online, NoomGroupsUtilities.getTimeStringFromServerTimestamp(context, lastOnline));
			timestampView.setText(timestamp);
			timestampView.setVisibility(View.VISIBLE);
		} else {
			timestampView.setVisibility(View.GONE);
		}
		
		row.setOnClickListener(this);
		// The listener is shared by all rows, so the position travels in the view tag and onClick
		// reads it back to find the entry.
		row.setTag(R.id.list_position_key, position);

		// This is queried on every bind, so each getView call reads the messages table.
		int count = messagesTable.getNumUnreadMessagesFromAccessCode(memberEntry.accessCode);
		renderPrivateMessageLayout(row, position, count, memberEntry);


		return  row;
	}
	
	@Override
	public void onClick(View view) {
		Integer position = (Integer) view.getTag(R.id.list_position_key);
		GroupMemberList.GroupMemberEntry memberEntry = getItem(position);
		
		if (view.getId() == R.id.private_message_layout) {
			view.setTag(R.id.list_position_key, null);

			Intent intent = new Intent(context, PrivateConversationActivity.class);

			intent.putExtra(PrivateConversationActivity.CONVERSATION_WITH_ACCESS_CODE, memberEntry.accessCode);
			
			//if there are no messages with this user yet, open right into the compose screen
			if (messagesTable.getNumMessagesWithAccessCode(memberEntry.accessCode) == 0) {
				intent.putExtra(PrivateConversationActivity.START_COMPOSE_SCREEN, true);
			}
			context.startActivity(intent);
		} else {
			view.setTag(R.id.list_position_key, null);		
			
			Intent intent = new Intent(context, GroupMemberProfileActivity.class);
			intent.putExtra(GroupMemberProfileActivity.MEMBER_ACCESS_CODE, memberEntry.accessCode);
			context.startActivity(intent);
		}		
	}

	private void renderPrivateMessageLayout(View row, int position, int count, GroupMemberList.GroupMemberEntry memberEntry) {

		ImageView layout = (ImageView) row.findViewById(R.id.private_message_layout);
		boolean isThisMe = selfAccessCode.equals(memberEntry.accessCode);
		// On the user's own row the icon is hidden and gets no listener or tag.
		if (isThisMe)
			layout.setVisibility(View.GONE);
		else {
			layout.setVisibility(View.VISIBLE);

			layout.setOnClickListener(this);
			layout.setTag(R.id.list_position_key, position);
			// The unread count becomes the drawable level, so the icon can vary with the number of
			// unread messages.
			layout.setImageLevel(count);
		}
	}

	
}
