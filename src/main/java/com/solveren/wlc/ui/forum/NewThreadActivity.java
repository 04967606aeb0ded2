/*
 * Hosts a single NewThreadFragment titled with the forumName extra; onCreate expects the launching
 * intent to carry extras.
 */
package com.solveren.wlc.ui.forum;

import android.os.Bundle;

import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;

public class NewThreadActivity extends BaseFragmentActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bundle extras = getIntent().getExtras();
		String forumName = extras.getString("forumName");
	    ActivityDecorator decorator = new ActivityDecorator(this);
	    decorator.setTitle(forumName).setupWithSingleFragment(new NewThreadFragment());
	}
}
