/*
 * Picks which child screen fills the page container each time this fragment resumes, based on
 * whether the user has a group id and whether signup finished. Users without a group see either
 * the finding-group screen or the join screen. Users in a group see the group feed.
 */
package com.solveren.wlc.ui.groups;

import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solveren.wlc.groups.NoomGroupsLocalSettings;
import com.solveren.wlc.groups.NoomGroupsUtilities;
import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.wlc.ui.groups.feed.GroupFeedFragment;
import com.solveren.wlc.ui.R;

public class GroupsSwitcherFragment extends BaseFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.multi_page_activity_layout, container, false);
	}

	@Override
	public void onResume() {
		// choose which fragment to show
		super.onResume();
		// The signup flag and group id are read again on every resume, so a change made elsewhere
		// shows up when the user comes back.
		FragmentContext context = new FragmentContext(this);
		boolean isofflineButFinishedSignupFlow = new NoomGroupsLocalSettings(context).getSignupFlowCompletedStatus();
		// -1 means the user is not in a group
		if (NoomGroupsUtilities.getGroupId(context) == -1) {
			FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
			// A user without a group who has finished signup gets the finding-group screen;
			// otherwise the join screen.
			if (isofflineButFinishedSignupFlow) {
				fragmentTransaction.replace(R.id.page_container, new GroupsFindingGroupFragment());
			} else {
				fragmentTransaction.replace(R.id.page_container, new GroupsJoinFragment());
			}
			fragmentTransaction.commit();
		} else {
			// replace() swaps out whichever child was shown before, so repeated resumes never
			// stack screens in the container.
			getChildFragmentManager().beginTransaction().replace(R.id.page_container, new GroupFeedFragment()).commit();
		}
	}
}
