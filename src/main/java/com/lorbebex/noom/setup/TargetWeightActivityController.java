/*
 * Drives the target weight page of a multi-page setup screen. On construction it computes a
 * default target from the temporary profile's current weight and height, stores it in the profile
 * and shows it on the picker with a BMI indicator. Every picker change writes the picked value
 * back to the profile, and a click also moves to the next page. The profile's weight and height
 * must already be set when this is built.
 */
package com.lorbebex.noom.setup;

import android.view.View;

import com.solveren.wlc.ui.base.MultiPageActivity;
import com.solveren.common.android.ui.horizontalpicker.WeightPicker;
import com.solveren.ui.horizontalpicker.ValueWithUnitPicker;
import com.solveren.units.UnitConversionUtilsKt;
import com.lorbebex.noom.R;
import com.lorbebex.setup.TemporaryProfile;

public class TargetWeightActivityController implements View.OnClickListener, ValueWithUnitPicker.OnValueChangedListener {

	private WeightPicker weightPicker;
	private final MultiPageActivity parentActivity;

    public TargetWeightActivityController(MultiPageActivity parentActivity, View parentView){
		this.parentActivity = parentActivity;

        weightPicker = parentView.findViewById(R.id.setup_screen_weight_picker);
        weightPicker.showBmiIndicator();
        weightPicker.setOnClickListener(this);
        weightPicker.setOnValueChangedListener(this);

        float defaultTargetWeightKg = (float) UnitConversionUtilsKt.getDefaultTargetWeightInKg(
                TemporaryProfile.getInstance().weightKg, TemporaryProfile.getInstance().heightCm);
        // The default is stored right away, so the profile holds a target even before the picker
        // reports any change.
        TemporaryProfile.getInstance().targetWeightKg = defaultTargetWeightKg;

        weightPicker.setCurrentValueInKg(defaultTargetWeightKg);
    }

	public void updateProfile(){
		// The value is read in kilograms, so the stored target does not depend on the unit the
		// picker displays.
		TemporaryProfile.getInstance().targetWeightKg = weightPicker.getCurrentValueInKg();
	}
	
	@Override
	public void onClick(View v){
		// The profile is written before the page changes, so the next page sees the chosen target.
		updateProfile();
		parentActivity.showNextPage();
	}

	@Override
	public void onValueChanged(float value){
		updateProfile();
		
	}
}
