/*
 * Hosts the member profile screen as a single fragment and passes on the member access code it got
 * in its launch intent. It also lets that fragment handle back presses first, and sets the screen
 * title when a fragment asks for one.
 */
package com.solveren.wlc.ui.groups.feed;

import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.solveren.wlc.ui.base.FragmentBuilder;
import com.solveren.wlc.ui.base.FragmentUtils;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.resources.R;

public class GroupMemberProfileActivity extends BaseFragmentActivity implements FragmentContext.OnFragmentUiListener {

	public static String MEMBER_ACCESS_CODE = "profile_of_access_code";
	
	private Fragment mainFragment;
	private ActivityDecorator decorator;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Launching intents must carry extras with this key, since getExtras returns null when an
		// intent has none.
		String accessCode = getIntent().getExtras().getString(MEMBER_ACCESS_CODE);
		
		mainFragment = new FragmentBuilder()
			.addString(MEMBER_ACCESS_CODE, accessCode)
			.getFragment(GroupMemberProfileFragment.class);
		
		decorator = new ActivityDecorator(this);
		decorator.setupWithSingleFragment(mainFragment);
	}
	
	@Override
	public void onBackPressed() {
		// The fragment in the single container gets the press first, and the default handling runs
		// only when the fragment does not take it.
		if (!FragmentUtils.maybeForwardBackPressToFragment(this, R.id.single_fragment_container))	{
			super.onBackPressed();
		}
	}

	@Override
	public void setTitle(Fragment sourceFragment, String title) {
		this.decorator.setTitle(title);
	}
}
