/*
 * Drives the gender step with a two-item wheel built from a string array, where index 0 means MALE
 * and any other index means FEMALE, and keeps the choice in TemporaryProfile. While the profile's
 * doSmartDefaults flag is set, each change also overwrites heightCm with that gender's default
 * height, and the height step then positions its wheel from heightCm. A footer click opens the
 * height step.
 */
package com.lorbebex.noom.setup;

import android.content.Intent;
import android.view.View;

import com.solveren.wlc.ui.base.BaseActivity;
import com.lorbebex.calorific.caloriebudget.UserProfile.Gender;
import com.lorbebex.noom.R;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.ArrayWheelAdapter;

public class GenderActivityController implements View.OnClickListener, OnWheelChangedListener {
    private final BaseActivity parentActivity;
    private WheelView wheel;
    private ArrayWheelAdapter<String> adapter;

    public GenderActivityController(BaseActivity parentActivity) {
        this.parentActivity = parentActivity;
        setupUi();
    }

    protected void setupUi() {
        SetupUtils.doCommonSetupForActivity(R.string.noom_setup_gender_title, R.string.noom_setup_next, parentActivity, this, true);

        wheel = (WheelView) parentActivity.findViewById(R.id.noom_setup_wheel);
        adapter = new ArrayWheelAdapter<String>(parentActivity, parentActivity.getResources().getStringArray(R.array.gender_displayed_values));
        adapter.setTextSize(30);
        wheel.setViewAdapter(adapter);

        // Any value other than MALE, including null, selects item 1.
        if (TemporaryProfile.getInstance().gender == Gender.MALE) {
            wheel.setCurrentItem(0);
        } else {
            wheel.setCurrentItem(1);
        }

        // The listener is attached only after the initial setCurrentItem, so positioning the wheel
        // does not run onChanged and does not overwrite heightCm with a default.
        wheel.addChangingListener(this);
    }

    @Override
    public void onClick(View v) {
        parentActivity.startActivity(new Intent(parentActivity, HeightActivity.class));
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        int currentItem = newValue;
        // The new index is used directly: 0 maps to MALE, and every other index maps to FEMALE.
        if (currentItem == 0) {
            TemporaryProfile.getInstance().gender = Gender.MALE ;
        } else {
            TemporaryProfile.getInstance().gender = Gender.FEMALE ;
        }

        // With smart defaults off, a height already in the profile is left untouched when the
        // gender changes.
        if (TemporaryProfile.getInstance().doSmartDefaults) {
            if (TemporaryProfile.getInstance().gender == Gender.MALE) {
                TemporaryProfile.getInstance().heightCm = Constants.getDefaultHeightMaleCm();
            } else {
                TemporaryProfile.getInstance().heightCm = Constants.getDefaultHeightFemaleCm();
            }
        }
    }

}
