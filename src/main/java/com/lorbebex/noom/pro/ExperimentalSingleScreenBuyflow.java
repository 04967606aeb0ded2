/*
 * Shows the single-screen buy flow as an activity. The fragment is built from the launching intent
 * and displayed alone, with both the footer and the action bar hidden.
 */
package com.lorbebex.noom.pro;

import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.solveren.wlc.ui.base.FragmentBuilder;

public class ExperimentalSingleScreenBuyflow extends BaseFragmentActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Fragment fragment = new FragmentBuilder()
			.addAll(getIntent())
			.getFragment(ExperimentalSingleScreenBuyflowFragment.class);
		
		new ActivityDecorator(this)
			.setFooterVisibility(false)
			.setActionBarVisibilty(false)
			.setupWithSingleFragment(fragment);
	}
	
}
