/*
 * Hosts the meal-sharing screen as a single fragment under the share-with-group title.
 */
package com.solveren.android.foodlogging;

import android.os.Bundle;

import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.lorbebex.resources.R;

public class ShareMealWithGroupActivity extends BaseFragmentActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		new ActivityDecorator(this)
			.setTitle(R.string.share_with_group_headline)
			.setupWithSingleFragment(new ShareMealWithGroupFragment());
	}
}
