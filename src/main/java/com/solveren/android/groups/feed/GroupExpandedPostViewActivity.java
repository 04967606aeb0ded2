/*
 * Hosts a single GroupExpandedPostViewFragment, handing the starting intent's extras to it as
 * arguments through FragmentBuilder.addAll. The screen is titled from the TITLE extra or the
 * product name. The fragment later retitles the screen through setTitle, which relies on
 * activityDecorator and so works only after onCreate has built it.
 */
package com.solveren.android.groups.feed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.solveren.wlc.ui.base.FragmentBuilder;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.resources.R;

public class GroupExpandedPostViewActivity extends BaseFragmentActivity implements FragmentContext.OnFragmentUiListener {

	public static final String INTENT_EXTRA_TITLE = "TITLE";
	private ActivityDecorator activityDecorator;

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FragmentBuilder builder = new FragmentBuilder();
		builder.addAll(getIntent());
		
		// fall back to the product name when no title was passed in
		String title = getResources().getString(R.string.groups_product_name);
		
		if (getIntent().hasExtra(INTENT_EXTRA_TITLE)) {
			title = getIntent().getExtras().getString(INTENT_EXTRA_TITLE);
		}
		
		// The decorator is kept in a field so that later setTitle calls can reach it.
		activityDecorator = new ActivityDecorator(this).setTitle(title).setupWithSingleFragment(builder.getFragment(GroupExpandedPostViewFragment.class));
	}

	@Override
	public void setTitle(Fragment fragment, String title) {
		// The fragment argument is ignored; with one hosted fragment, any caller retitles the
		// whole screen.
		activityDecorator.setTitle(title);		
	}
}
