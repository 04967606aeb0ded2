/*
 * Shows a call-to-action screen in place of a measurement graph, choosing waist or weight wording
 * from the measurement type named in the launch intent. getZeroStateIntent builds that intent, and
 * onCreate reads it back. The chosen fragment is hosted through an ActivityDecorator, which also
 * receives titles forwarded by the fragment.
 */
package com.solveren.wlc.ui.measurements;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.noom.measurements.MeasurementType;
import com.lorbebex.resources.R;

public class MeasurementGraphZeroStateActivity extends BaseFragmentActivity implements FragmentContext.OnFragmentUiListener {
			
	private ActivityDecorator decorator;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// If the extra is for something other than WAIST, default it to WEIGHT
		String measurementTypeStr = getIntent().getStringExtra("EXTRA_MEASUREMENT_TYPE");
		// With no extra the type is WEIGHT. Otherwise the string goes to valueOf, so it must
		// exactly match a MeasurementType constant name such as "WAIST".
		MeasurementType measurementType = (measurementTypeStr != null) 
				? MeasurementType.valueOf(measurementTypeStr)
				: MeasurementType.WEIGHT;

		Fragment fragment;
		// Only WAIST gets the waist texts. Every other type falls to the weight branch and is
		// passed on as WEIGHT, whatever it was.
		if ( measurementType.equals(MeasurementType.WAIST) ) {
			fragment = GraphCallToActionFragment.newInstance(
					MeasurementType.WAIST, 
					R.string.waist_zero_state_title, 
					R.string.waist_zero_state_text,
					R.string.waist_zero_state_button, 
					GraphCallToActionFragment.RedirectTo.ADD_MEASUREMENT);										
		} else {
			fragment = GraphCallToActionFragment.newInstance(
					MeasurementType.WEIGHT, 
					R.string.weight_zero_state_title, 
					R.string.weight_zero_state_text,
					R.string.weight_zero_state_button, 
					GraphCallToActionFragment.RedirectTo.ADD_MEASUREMENT);							
		}
		

		// This decorator setup runs before the background colour is set below, so
		// single_fragment_container is looked up after the single-fragment content has been set
		// up.
		decorator = new ActivityDecorator(this)
			.setDisplayHomeAsUpEnabled(true)
			.allowLandscapeOrientationOnTablet()
			.setShowWithMargin(false)
			.setupWithSingleFragment(fragment);

		// White background behind the call-to-action fragment
		this.findViewById(R.id.single_fragment_container).setBackgroundColor(getResources().getColor(R.color.white));
		
	}

	/**
	 * Stores the type as name(), the form onCreate parses with valueOf. FLAG_ACTIVITY_CLEAR_TOP
	 * clears any activities above an existing instance of this activity in the task.
	 */
	public static Intent getZeroStateIntent(Context context, MeasurementType measurementType) {
		Intent intent = new Intent(context, MeasurementGraphZeroStateActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("EXTRA_MEASUREMENT_TYPE", measurementType.name());
		return intent;
	}

	@Override
	public void setTitle(Fragment sourceFragment, String title) {
		decorator.setTitle(title);
	}	

}
