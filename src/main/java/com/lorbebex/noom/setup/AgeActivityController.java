/*
 * Drives the age step of setup. It fills a numeric wheel that spans the minimum to maximum age
 * from Constants and preselects the age held in the shared TemporaryProfile instance. Each wheel
 * change writes the age back to that profile, and a footer click opens the gender step.
 */
package com.lorbebex.noom.setup;

import android.content.Intent;
import android.view.View;

import com.solveren.wlc.ui.base.BaseActivity;
import com.lorbebex.noom.R;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.NumericWheelAdapter;

public class AgeActivityController implements View.OnClickListener, OnWheelChangedListener {
    private final BaseActivity parentActivity;
    private NumericWheelAdapter adapter;
    private WheelView wheel;

    public AgeActivityController(BaseActivity parentActivity) {
        this.parentActivity = parentActivity;
        // This runs before setupUi, so the wheel is positioned from the profile as it stands after
        // this call.
        SetupUtils.maybeResetTemporaryProfile();
        setupUi();
    }

    protected void setupUi() {
        SetupUtils.doCommonSetupForActivity(R.string.noom_setup_age_title, R.string.noom_setup_next, parentActivity, this, false);

        String format = parentActivity.getResources().getString(R.string.age_format);
        wheel = (WheelView) parentActivity.findViewById(R.id.noom_setup_wheel);
        adapter = new NumericWheelAdapter(parentActivity, Constants.getMinAge(), Constants.getMaxAge(), format);
        adapter.setTextSize(30);
        wheel.setViewAdapter(adapter);
        wheel.addChangingListener(this);

        // The item index is the age minus the minimum age; for example, with a minimum of 13, an
        // age of 30 selects item 17.
        wheel.setCurrentItem(TemporaryProfile.getInstance().age - Constants.getMinAge());
    }

    @Override
    public void onClick(View v) {
        parentActivity.startActivity(new Intent(parentActivity, GenderActivity.class));
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // The value is read back from the wheel rather than taken from newValue, and the cast
        // requires the numeric adapter's current item to be an Integer.
        TemporaryProfile.getInstance().age = (Integer) SetupUtils.getCurrentItemFrom(wheel);
    }

}
