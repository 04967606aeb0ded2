/*
 * Hosts a single CoachMessagingFragment with the up arrow enabled, and passes fragments' title
 * requests on to the activity's own title.
 */
package com.solveren.wlc.ui.coaching.messaging;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.solveren.wlc.ui.common.FragmentContext;

public class CoachMessagingActivity extends BaseFragmentActivity implements FragmentContext.OnFragmentUiListener {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		CoachMessagingFragment fragment = new CoachMessagingFragment();
		new ActivityDecorator(this).setDisplayHomeAsUpEnabled(true).setupWithSingleFragment(fragment);
	}

	/**
	 * Any fragment's title replaces the activity title; the fragment argument is not used.
	 */
	@Override
	public void setTitle(Fragment fragment, String title) {
		setTitle(title);
	}
}
