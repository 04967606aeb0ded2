/*
 * Introductory sign-up page that shows the expectations string array as bulleted text. Moving
 * forward logs an "expectation" event and is always allowed, and so is moving back.
 */
package com.solveren.wlc.ui.groups.signup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorbebex.common.android.utils.StringResourceUtils;
import com.lorbebex.resources.R;

public class GroupsExpectationFragment extends GroupsSignupPageFragment {
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.groups_signup_expectations, container, false);
	}

	@Override
	public boolean onPageForward() {
		logSignupEvent("expectation");
		return true;
	}

	@Override
	public boolean onPageBackward() {
		return true;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		// Turns each entry of the string array into one bullet line.
		final CharSequence bulletSpan = StringResourceUtils.getBulletSpan(getResources(), R.array.groups_signup_expectations_array);
		TextView subheadingTextView = (TextView) view.findViewById(R.id.groups_signup_subheading);
		subheadingTextView.setText(bulletSpan);
		// The bulleted text is set before the superclass's onViewCreated runs.
		super.onViewCreated(view, savedInstanceState);
	}
	
}
