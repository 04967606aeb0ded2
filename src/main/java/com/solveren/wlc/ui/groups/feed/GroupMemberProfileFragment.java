/*
 * Shows one group member's profile, found by the access code in the fragment arguments, and picks
 * the actions to offer from who is viewing it. On your own profile the private-message view is
 * hidden and an edit menu is offered. On another member's profile that view is shown with an
 * unread count, and a remove menu appears only when the viewer's own membership is a leader. If no
 * member matches the code, the hosting activity is closed. Edit replaces this fragment in the
 * activity's single container, and removal closes the activity once its listener fires.
 */
package com.solveren.wlc.ui.groups.feed;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solveren.common.utils.StringUtils;
import com.solveren.wlc.groups.NoomGroupsLocalSettings;
import com.solveren.wlc.groups.NoomGroupsUtilities;
import com.solveren.wlc.groups.model.GroupMemberList;
import com.solveren.wlc.messaging.data.storage.UserMessagesTable;
import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.wlc.ui.base.FragmentBuilder;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.wlc.ui.common.PrivateConversationActivity;
import com.lorbebex.common.android.utils.AccessCodeSettings;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.common.android.utils.PicassoImageLoader;
import com.lorbebex.resources.R;

import java.util.Calendar;

public class GroupMemberProfileFragment extends BaseFragment implements View.OnClickListener {
	
	private GroupMemberList.GroupMemberEntry memberEntry;
	private String selfAccessCode;
	private FragmentContext context;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
		return inflater.inflate(R.layout.groups_member_profile_layout, container, false);
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		context = new FragmentContext(this);
		
		String accessCode = context.getStartingArguments().getString(GroupMemberProfileActivity.MEMBER_ACCESS_CODE);
		
		memberEntry = getMemberEntry(accessCode);
		
		// Without a matching entry there is nothing to show, so setup stops here and the screen
		// closes.
		if (memberEntry == null) {
			DebugUtils.debugLog("GroupMemberProfileFragment", "Cant find a member entry for access code " + accessCode);
			getActivity().finish();
		} else {
			context.setTitle(memberEntry.profileData.name);
			selfAccessCode = new AccessCodeSettings(context).getAccessCode();
			
			TextView nameView = (TextView) view.findViewById(R.id.member_name);
			nameView.setText(memberEntry.profileData.name);
			
			TextView description = (TextView) view.findViewById(R.id.profile_description_text);
			description.setText(memberEntry.profileData.description);
			
			TextView timestampView = (TextView)view.findViewById(R.id.member_last_online);
			Calendar lastOnline = memberEntry.profileData.lastOnline; 
			// The last-online line is hidden when no timestamp is known and also on the viewer's
			// own profile.
			if (lastOnline != null && !accessCode.equals(selfAccessCode)) {
				String timestamp = context.getString(R.string.groups_last_online, NoomGroupsUtilities.getTimeStringFromServerTimestamp(context, lastOnline));
				timestampView.setText(timestamp);
			} else {
				timestampView.setVisibility(View.GONE);
			}
			
			renderProfileImage(view, memberEntry.profileData.profilePictureURL);
			
			//private messaging connection
			if (accessCode.equals(selfAccessCode)) {
				view.findViewById(R.id.private_message_layout).setVisibility(View.GONE);
				// The options menu is requested for your own profile (edit) and for a leader
				// viewing someone else (remove); onCreateOptionsMenu checks the same cases again
				// to choose which menus to inflate.
				setHasOptionsMenu(true);
			} else {
				view.findViewById(R.id.private_message_layout).setVisibility(View.VISIBLE);
				view.findViewById(R.id.private_message_layout).setOnClickListener(this);
				GroupMemberList.GroupMemberEntry myMembership = getMemberEntry(selfAccessCode);
				if (myMembership != null && myMembership.membershipData.isLeader()) { //the "remove from group" menu is only for facilitators
					setHasOptionsMenu(true);
				}
			}
			
			UserMessagesTable messagesTable = new UserMessagesTable(context);
			// The unread count from this member becomes the image level of the private-message
			// view, so its drawable can change with the count, e.g. level 3 for three unread
			// messages.
			int count = messagesTable.getNumUnreadMessagesFromAccessCode(memberEntry.accessCode);
			ImageView privateMessageLayout = (ImageView) view.findViewById(R.id.private_message_layout);
			privateMessageLayout.setImageLevel(count);
		}
	}
	
	private void renderProfileImage(View view, String url) {
		if (view == null) view = getView();
		
		// An empty or missing URL is passed to Picasso as null, so only the placeholder photo is
		// shown.
		PicassoImageLoader.getPicasso(context)
			.load(StringUtils.isEmpty(url) ? null : url)
			.resizeDimen(R.dimen.groups_profile_image_size, R.dimen.groups_profile_image_size)
			.centerCrop()
			.placeholder(R.drawable.default_profile_photo)
			.into((ImageView)view.findViewById(R.id.profile_image));
		
		// The full-size picture loads without resizing, and tapping it opens the fullscreen viewer
		// with the same URL under the "URL" extra.
		ImageView imageView = (ImageView)view.findViewById(R.id.full_profile_picture);
		PicassoImageLoader.getPicasso(context).load(StringUtils.isEmpty(url) ? null : url).into(imageView);
		imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(context, FullscreenImageViewActivity.class);
				intent.putExtra("URL", url.toString());
				context.startActivity(intent);
			}
		});
		
	}
	
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		if (memberEntry.accessCode.equals(selfAccessCode)) {
			inflater.inflate(R.menu.profile_self_menu, menu);
		}
		
		boolean isFacilitator = getMemberEntry(selfAccessCode).membershipData.isLeader(); 
		// The two menus are decided separately, so your own profile gets only the edit menu and a
		// leader viewing another member gets only the remove menu.
		boolean isSelf = selfAccessCode.equals(memberEntry.accessCode);
		if (isFacilitator && !isSelf) {
			inflater.inflate(R.menu.profile_remove_menu, menu);
		}

		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Returning false for any other item leaves it to the other menu handlers.
		boolean handled = true;
		
		int itemId = item.getItemId();
		if (itemId == R.id.groups_profile_menu_edit) {
			editMode();
		} else if (itemId == R.id.groups_profile_menu_remove) {
			MemberKickOutController.MemberRemovedListener listener = new MemberKickOutController.MemberRemovedListener() {				
				@Override
				public void onMemberRemoved() {
					getActivity().finish();
				}
			};
			// The dialog carries out the removal, and the listener closes this screen only after
			// the member has been removed.
			new MemberKickOutController(context).showRemoveUserDialog(memberEntry, listener);
		} else {
			handled = false;
		}
		
		return handled;
	}
	
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.private_message_layout) {
			Intent intent = new Intent(context, PrivateConversationActivity.class);			
			intent.putExtra(PrivateConversationActivity.CONVERSATION_WITH_ACCESS_CODE, memberEntry.accessCode);
			context.startActivity(intent);
		}
	}
	
	/**
	 * Reads the stored member list on each call and returns the first entry whose access code
	 * matches, or null when none does.
	 */
	private GroupMemberList.GroupMemberEntry getMemberEntry(String accessCode) {
		GroupMemberList groupMembershipList = new NoomGroupsLocalSettings(context).getGroupMemberList();
		GroupMemberList.GroupMemberEntry ret = null;
		for (GroupMemberList.GroupMemberEntry entry : groupMembershipList.getMembers()) {
			if (entry.accessCode.equals(accessCode)) {
				ret = entry;
				break;
			}
		}
		
		return ret;
	}
	
	private void editMode() {
		Fragment fragment = new FragmentBuilder().getFragment(ProfileEditFragment.class);
		// The edit fragment replaces this one in the activity's container and is not added to the
		// back stack.
		getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.single_fragment_container, fragment).commit();
	}
}
