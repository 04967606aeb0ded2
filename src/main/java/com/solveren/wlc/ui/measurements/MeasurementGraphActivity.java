/*
 * Hosts a single measurement graph fragment in a decorated activity with an up button and tablet
 * landscape support. It also acts as the title listener for that fragment and forwards any title
 * the fragment reports to the decorator.
 */
package com.solveren.wlc.ui.measurements;

import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.solveren.wlc.ui.base.FragmentBuilder;
import com.solveren.wlc.ui.common.FragmentContext;

public class MeasurementGraphActivity extends BaseFragmentActivity implements FragmentContext.OnFragmentUiListener {
			
	private ActivityDecorator decorator;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The graph fragment gets no arguments here, so no EXTRA_MEASUREMENT_TYPE is passed to it.
		decorator = new ActivityDecorator(this)
			.setDisplayHomeAsUpEnabled(true)
			.allowLandscapeOrientationOnTablet()
			.setShowWithMargin(false)
			.setupWithSingleFragment(new FragmentBuilder()
				.getFragment(MeasurementGraphFragment.class));		
	}
	
	/**
	 * Depends on onCreate having already assigned decorator before the fragment reports a title.
	 */
	@Override
	public void setTitle(Fragment sourceFragment, String title) {
		decorator.setTitle(title);
	}
	


}
