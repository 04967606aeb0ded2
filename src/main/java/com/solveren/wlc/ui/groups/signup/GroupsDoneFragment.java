/*
 * Last sign-up page, thanking the user and showing different body text to platinum users. On each
 * resume it sets the group title, and it always allows moving back.
 */
package com.solveren.wlc.ui.groups.signup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.noom.NoomIntegrationUtils;
import com.lorbebex.resources.R;

public class GroupsDoneFragment extends GroupsSignupPageFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.groups_signup_done, container, false);
		
		// Non-platinum users keep the body text defined in the layout.
		if (NoomIntegrationUtils.isNoomPlatinumUser(getActivity())) {
			((TextView) view.findViewById(R.id.groups_signup_done_body_text)).setText(R.string.groups_signup_done_subheading_for_platinum);
		}
		return view;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		FragmentContext context = new FragmentContext(this);
		// The title is set in onResume, so it is applied again each time the page returns to the
		// foreground.
		context.setTitle(R.string.home_tab_group_title);
	}

	@Override
	public boolean onPageBackward() {
		return true;
	}
}
