/*
 * Hosts a single TodayFragment built from the launching intent's extras.
 */
package com.solveren.wlc.ui.foodlogging;

import android.content.Intent;
import android.os.Bundle;

import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.solveren.wlc.ui.base.FragmentBuilder;

public class TodayActivity extends BaseFragmentActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		TodayFragment fragment = new FragmentBuilder().addAll(getIntent()).getFragment(TodayFragment.class);

		new ActivityDecorator(this).setupWithSingleFragment(fragment);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any result from a launched activity is passed to this activity's caller, and the
		// activity then closes.
		setResult(resultCode);
		finish();
	}
}
