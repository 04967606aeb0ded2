/*
 * Shows MealTransparencyExpandedViewFragment as the only fragment of a screen titled with the meal
 * transparency action bar text.
 */
package com.solveren.wlc.ui.groups.feed;

import android.os.Bundle;

import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.lorbebex.resources.R;

public class MealTransparencyExpandedViewActivity extends BaseFragmentActivity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityDecorator activity = new ActivityDecorator(this);
		activity.setTitle(R.string.meal_transparency_action_bar_text).setupWithSingleFragment(new MealTransparencyExpandedViewFragment());
	}

}
