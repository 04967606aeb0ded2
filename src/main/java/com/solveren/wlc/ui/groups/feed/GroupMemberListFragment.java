/*
 * Shows the group's member profiles in a list, filling the adapter from locally stored member data
 * with the facilitator first. The list is loaded when the fragment resumes and loaded again after
 * a message refresh succeeds, so the rows catch up once new data arrives; a failed refresh leaves
 * the current list as it is.
 */
package com.solveren.wlc.ui.groups.feed;

import android.os.Bundle;
import androidx.fragment.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solveren.wlc.groups.NoomGroupsUtilities;
import com.solveren.wlc.groups.model.GroupMemberList;
import com.solveren.wlc.messaging.data.MessagingDataAccess;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.wlc.ui.messaging.MessagingFeedModel;
import com.lorbebex.resources.R;

import java.util.List;

public class GroupMemberListFragment extends ListFragment {
	
	private FragmentContext context;
	private GroupMemberProfileAdapter adapter;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
		return inflater.inflate(R.layout.groups_member_list_layout, container, false);
	}	
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		context = new FragmentContext(this);
		// The adapter is created here, so loadMemberProfilesList, which runs from onResume, relies
		// on onViewCreated having run first.
		adapter = new GroupMemberProfileAdapter(context, R.layout.groups_member_list_row_layout);
		this.getListView().setAdapter(adapter);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		loadMemberProfilesList();
		startMessagesDownload();
	}
	
	public void startMessagesDownload() {
		new MessagingDataAccess(context).refreshMessages(new MessagingDataAccess.RefreshMessagesCallback() {
			@Override
			public void onSuccess(List<MessagingFeedModel> updatedMessages, List<MessagingFeedModel> newMessages) {
				loadMemberProfilesList();
				adapter.notifyDataSetChanged();
			}

			@Override
			public void onFailure() {
			}
		});
	}
	
	private void loadMemberProfilesList() {
		// Clearing first keeps each reload from adding a second copy of every row already shown.
		adapter.clear();
		List<GroupMemberList.GroupMemberEntry> profiles = NoomGroupsUtilities.getProfilesWithFacilitatorFirst(context);
		for (GroupMemberList.GroupMemberEntry profile : profiles) {
			adapter.add(profile);
		}
	}
}
