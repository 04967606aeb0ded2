package com.solveren.android.foodlogging.feedback;

import android.os.Bundle;

import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.solveren.wlc.ui.base.FragmentBuilder;
import com.solveren.foodlogging.mealbreakdown.BreakdownFragment;

/**
 * An empty title is set, and the fragment reads the day to show from its starting arguments. The
 * fragment is the meal breakdown's, the fullest copy of BreakdownFragment (breakdown_screen holds its views).
 */
public class BreakdownActivity extends BaseFragmentActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BreakdownFragment fragment = new FragmentBuilder().addAll(getIntent()).getFragment(BreakdownFragment.class);
		new ActivityDecorator(this).setTitle("")
				.setupWithSingleFragment(fragment);
	}
}
