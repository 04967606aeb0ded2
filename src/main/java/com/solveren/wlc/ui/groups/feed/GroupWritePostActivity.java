/*
 * Opens the post-writing screen as a single fragment. It copies the optional button text and input
 * hint resource ids from the launch intent into the fragment's arguments, and uses the title extra
 * as the screen title.
 */
package com.solveren.wlc.ui.groups.feed;

import android.content.Intent;
import android.os.Bundle;

import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.solveren.wlc.ui.base.FragmentBuilder;

public class GroupWritePostActivity extends BaseFragmentActivity {
	public static final String INTENT_EXTRA_BUTTON_TEXT_ID = "BUTTON_TEXT_ID";
	public static final String INTENT_EXTRA_INPUT_HINT_ID = "INPUT_HINT_ID";
	public static final String INTENT_EXTRA_TITLE = "TITLE";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		FragmentBuilder builder = new FragmentBuilder();
		
		Intent intent = getIntent();
		// Each id is copied only when the intent has it, so when the caller leaves one out the
		// fragment finds no key at all rather than a value of 0.
		if (intent.hasExtra(INTENT_EXTRA_BUTTON_TEXT_ID)) {
			builder.addInt(INTENT_EXTRA_BUTTON_TEXT_ID, intent.getExtras().getInt(INTENT_EXTRA_BUTTON_TEXT_ID));
		}
		if (intent.hasExtra(INTENT_EXTRA_INPUT_HINT_ID)) {
			builder.addInt(INTENT_EXTRA_INPUT_HINT_ID, intent.getExtras().getInt(INTENT_EXTRA_INPUT_HINT_ID));
		}
		
		new ActivityDecorator(this)
			.setTitle(getIntent().getExtras().getString(INTENT_EXTRA_TITLE))
			.setupWithSingleFragment(
					builder.getFragment(GroupWritePostFragment.class)
			);
	}
}
