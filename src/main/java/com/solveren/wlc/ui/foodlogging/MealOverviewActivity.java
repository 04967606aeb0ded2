/*
 * Hosts a single MealOverviewFragment, themed and titled by a time slot. The slot is taken from
 * the intent extras, or defaults to the slot for the current time. Leaving with back tells the
 * fragment to complete meal logging with feedback suppressed.
 */
package com.solveren.wlc.ui.foodlogging;

import android.os.Bundle;

import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.solveren.wlc.ui.base.FragmentUtils;
import com.lorbebex.calorific.ActivityDataUtils;
import com.lorbebex.calorific.TimeSlot;
import com.lorbebex.calorific.TimeSlotUtils;

public class MealOverviewActivity extends BaseFragmentActivity {

	private MealOverviewFragment fragment;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The theme is set before super.onCreate, because Android applies the activity theme when
		// the views are first created.
		TimeSlot timeSlot = ActivityDataUtils.getTimeSlot(TimeSlotUtils.computeTimeSlotForCurrentTime(this), getIntent().getExtras(), null);
		setTheme(TimeSlotUtils.themeForTimeSlot(timeSlot));

		super.onCreate(savedInstanceState);
		fragment = new MealOverviewFragment();
		new ActivityDecorator(this)
				.setTitle(TimeSlotUtils.getSlotLongNameResId(timeSlot))
				.flattenActionBar() 
				.setupWithSingleFragment(fragment);
	}
	
	@Override
	protected void onResume() {
		// Moves saved state from a fragment instance left over from before recreation to the newly
		// created fragment, before the fragment resumes.
		FragmentUtils.movedSavedInstanceStateFromDeadFragmentToLive(this, fragment);
		
		super.onResume();
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// This runs after the default back handling, with feedback suppressed.
		completeFoodLogging(true);
	}
	
	private void completeFoodLogging(boolean supressFeedback) {
		// fragment is null until onCreate has run.
		if (fragment != null)
			fragment.completeMealLogging(supressFeedback);
	}
	
}
