/*
 * Sign-up page where the user chooses whether to act as a group leader by ticking a checkbox. On
 * moving forward it copies the checkbox state into the shared group profile data and stores that
 * data locally, so later pages that load it see the choice. Moving back is always allowed.
 */
package com.solveren.wlc.ui.groups.signup;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.solveren.wlc.groups.NoomGroupsLocalSettings;
import com.solveren.wlc.groups.model.GroupProfileData;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.common.android.utils.StringResourceUtils;
import com.lorbebex.resources.R;

public class GroupsFacilitatorsChoiceFragment extends GroupsSignupPageFragment {

	private CheckBox checkBox;
	private GroupProfileData profileData;
	private Context context;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.groups_signup_facilitators_choice, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		final CharSequence bulletSpan = StringResourceUtils.getBulletSpan(getResources(), R.array.groups_signup_facilitators_choice_array);
		TextView subheadingTextView = (TextView) view.findViewById(R.id.groups_signup_subheading);
		subheadingTextView.setText(bulletSpan);
		super.onViewCreated(view, savedInstanceState);
		context = new FragmentContext(this);
		// Loads the profile data saved so far; onPageForward changes only one field and writes the
		// whole object back.
		this.profileData = initProfileData(context);

		checkBox = (CheckBox) view.findViewById(R.id.groups_signup_checkbox);
	}

	@Override
	public boolean onPageForward() {
		// An unchecked box stores false, so leaving the page always records an explicit choice.
		profileData.wantsToBeAGroupLeader = checkBox.isChecked();
		// Stores the data before returning true, so it is saved before the pager moves on.
		new NoomGroupsLocalSettings(context).setGroupProfileData(profileData);
		logSignupEvent("facilitators_choice");
		return true;
	}

	@Override
	public boolean onPageBackward() {
		return true;
	}

}
