/*
 * Drives the current weight page of a multi-page setup screen. When the temporary profile asks for
 * smart defaults, it derives a starting weight from a default BMI and the profile's height. It
 * then shows the profile's weight on the picker, writes every change back to the profile and moves
 * to the next page on a click. Height must already be set.
 */
package com.lorbebex.noom.setup;

import android.view.View;

import com.solveren.wlc.ui.base.MultiPageActivity;
import com.solveren.common.android.ui.horizontalpicker.WeightPicker;
import com.solveren.ui.horizontalpicker.ValueWithUnitPicker;
import com.lorbebex.noom.R;
import com.lorbebex.setup.AppDefaults;
import com.lorbebex.setup.TemporaryProfile;

public class WeightActivityController implements View.OnClickListener, ValueWithUnitPicker.OnValueChangedListener {

	private WeightPicker weightPicker;
	
	
	private final MultiPageActivity parentActivity;

	public WeightActivityController(MultiPageActivity parentActivity, View parentView){
		this.parentActivity = parentActivity;

		TemporaryProfile profile = TemporaryProfile.getInstance();
        if (profile.doSmartDefaults) {
        	float defaultBmi = AppDefaults.getDefaultBmi();
        	// Weight is BMI times height in metres squared; with a BMI of 22 and 170 cm, 22 × 1.7²
        	// = 22 × 2.89 ≈ 63.6 kg. A height of zero gives zero kg.
        	double heightMeters = profile.heightCm / 100.0;
        	profile.weightKg = defaultBmi * (float) Math.pow(heightMeters, 2);
        }
        
        weightPicker = parentView.findViewById(R.id.setup_screen_weight_picker);
        
        weightPicker.setOnClickListener(this);
        weightPicker.setOnValueChangedListener(this);
        
        // Without smart defaults, the picker starts at whatever weight the profile already holds.
        weightPicker.setCurrentValueInKg(profile.weightKg);
    }
	
	public void updateProfile(){
		TemporaryProfile.getInstance().weightKg = weightPicker.getCurrentValueInKg();
	}
	
	@Override
	public void onClick(View v){
		// The profile is written before the page changes, so the next page sees the chosen weight.
		updateProfile();
		parentActivity.showNextPage();
	}

	@Override
	public void onValueChanged(float value){
		updateProfile();
		
	}

}
