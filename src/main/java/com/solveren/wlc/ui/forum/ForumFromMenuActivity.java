/*
 * Shows the forum list full-screen when it is opened from the home menu. It hosts a single
 * ForumFragment under the forum menu title, with the margin turned off.
 */
package com.solveren.wlc.ui.forum;

import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.lorbebex.resources.R;

public class ForumFromMenuActivity extends BaseFragmentActivity {

	@Override
	public void onCreate(Bundle savedInstanceState){
		
		super.onCreate(savedInstanceState);
		
		Fragment fragment = new ForumFragment();
		ActivityDecorator decorator = new ActivityDecorator(this);
		decorator.setTitle(R.string.home_menu_forum)
			.setShowWithMargin(false)
			.setupWithSingleFragment(fragment);
		
	}
	
	
	
	
}
