/*
 * Shows a value proposition page whose headline includes the user's target weight. The weight is
 * stored in kilograms, converted to imperial or metric units by the user's display setting, and
 * formatted as value plus unit. That string is inserted into the headline's format string.
 */
package com.solveren.wlc.upsell;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solveren.wlc.ui.base.BaseFragment;
import com.lorbebex.CardioTrainer.settings.UserSettings;
import com.lorbebex.CardioTrainer.weightloss.WeightlossSettings;
import com.lorbebex.common.unitConversion.WeightConversionUtils;
import com.lorbebex.noom.R;

public class ValuePropFragment extends BaseFragment {
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.value_prop_fragment, container, false);
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		TextView headline = (TextView) view.findViewById(R.id.value_prop_heading);
		// The target weight and unit setting are read from settings each time the view is created,
		// so a changed target or unit shows on the next view.
		String headlineText = getResources().getString(R.string.reach_target_weight_heading, getTargetWeightString());
		headline.setText(headlineText);
		super.onViewCreated(view, savedInstanceState);
	}

	private String getTargetWeightString() {
		UserSettings userSettings = new UserSettings(getActivity());
		WeightlossSettings weightlossSettings = new WeightlossSettings(getActivity());
		
		boolean isUsingImperialUnits = userSettings.isDisplayingImperialUnits();
		
		WeightConversionUtils.WeightWithUnit targetWeight = WeightConversionUtils.convertFromKg(weightlossSettings.getTargetWeightInKg(), isUsingImperialUnits);
		return targetWeight.getFormattedAsValueAndUnit(getActivity());
	}
}
