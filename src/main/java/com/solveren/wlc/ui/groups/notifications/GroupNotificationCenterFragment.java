/*
 * Lists group notifications. Once the view exists, it creates the adapter, which also handles row
 * taps. Each time the screen resumes, it clears the pending new-group, feed and new-member
 * notification counts and reloads the list, so the rows are rebuilt whenever the user returns.
 */
package com.solveren.wlc.ui.groups.notifications;

import android.os.Bundle;
import androidx.fragment.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solveren.wlc.groups.GroupsNotificationController;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.resources.R;

public class GroupNotificationCenterFragment extends ListFragment {

	private GroupNotificationCenterAdapter adapter;
	private FragmentContext context;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.groups_notification_center, container, false);	
	}
	
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// context and adapter are set here and used by onResume, which runs after the view is
		// created.
		context = new FragmentContext(this);
		adapter = new GroupNotificationCenterAdapter(context, this);
		setListAdapter(adapter);
		
		getListView().setOnItemClickListener(adapter);
		
		setHasOptionsMenu(true);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		GroupsNotificationController notificationController = new GroupsNotificationController(context);
		notificationController.clearNewGroupNotifications();
		notificationController.clearFeedNotifications();
		notificationController.clearNewMemberNotifications();

		adapter.loadPosts();
	}
}
