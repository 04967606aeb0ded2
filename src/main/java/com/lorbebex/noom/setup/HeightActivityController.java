/*
 * Drives the height step with one wheel that swaps between two adapters: one item per whole inch
 * rendered as feet and inches, or whole centimetres with a unit suffix. TemporaryProfile stores
 * height only in centimetres. The imperial view converts when it reads (centimetres to inches,
 * then rounded) and when it writes (inches times 2.54). The radio group changes the unit
 * preference in UserSettings through SetupUtils, and updateUnits then swaps the adapter and
 * repositions the wheel from the stored centimetres. A footer click opens the weight step.
 */
package com.lorbebex.noom.setup;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.solveren.wlc.ui.base.BaseActivity;
import com.lorbebex.CardioTrainer.settings.UserSettings;
import com.lorbebex.noom.R;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.ArrayWheelAdapter;
import kankan.wheel.widget.adapters.NumericWheelAdapter;

public class HeightActivityController implements View.OnClickListener, OnWheelChangedListener, RadioGroup.OnCheckedChangeListener {
    /**
     * Centimetres per inch, used by convertToMetric when an imperial selection is stored.
     */
    private final static double HEIGHT_METRIC_CONVERSION_FACTOR = 2.54;
    private final BaseActivity parentActivity;
    private final UserSettings userSettings;
    private ArrayWheelAdapter<Height> imperialAdapter;
    private NumericWheelAdapter metricAdapter;
    private WheelView wheel;
    private RadioButton radioMetric;
    private RadioButton radioImperial;

    public HeightActivityController(BaseActivity parentActivity) {
        this.parentActivity = parentActivity;
        // The unit preference is read from this object every time it is needed, so a change made
        // through SetupUtils shows up in the next onChanged or updateUnits call.
        userSettings = new UserSettings(parentActivity);
        setupUi();
    }

    protected void setupUi() {
        SetupUtils.doCommonSetupForActivity(R.string.noom_setup_height_title, R.string.noom_setup_next, parentActivity, this, true);

        wheel = (WheelView) parentActivity.findViewById(R.id.noom_setup_wheel);

        // There is one entry per whole inch, with both bounds included; for example, a range of 48
        // to 84 inches gives 37 items.
        Height[] heights = new Height[Constants.getMaxHeightIn() - Constants.getMinHeightIn() + 1];
        for (int i = 0; i < heights.length; i++) {
            heights[i] = new Height(i + Constants.getMinHeightIn());
        }
        imperialAdapter = new ArrayWheelAdapter<HeightActivityController.Height>(parentActivity, heights);
        imperialAdapter.setTextSize(30);
        String units = parentActivity.getResources().getString(R.string.height_cm);
        metricAdapter = new NumericWheelAdapter(parentActivity, Constants.getMinHeightCm(), Constants.getMaxHeightCm(), units);
        metricAdapter.setTextSize(30);

        if (userSettings.isDisplayingImperialUnits()) {
            wheel.setViewAdapter(imperialAdapter);
            // Example: 170 cm converts to 66.93 in, which rounds to 67; with a minimum of 48
            // inches, that selects item 19.
            wheel.setCurrentItem((int) (Math.round(convertFromMetric(TemporaryProfile.getInstance().heightCm)) - Constants.getMinHeightIn()));
        } else {
            wheel.setViewAdapter(metricAdapter);
            // Heights stored from the imperial wheel are fractional, for example 170.18, so they
            // are rounded to the nearest centimetre before the minimum is subtracted.
            wheel.setCurrentItem(Math.round(TemporaryProfile.getInstance().heightCm) - Constants.getMinHeightCm());
        }

        RadioGroup radioGroup = (RadioGroup) parentActivity.findViewById(R.id.noom_setup_radio_converter);
        radioMetric = (RadioButton) radioGroup.findViewById(R.id.noom_setup_radio_metric);
        radioMetric.setText(R.string.unit_cm);
        radioImperial = (RadioButton) radioGroup.findViewById(R.id.noom_setup_radio_imperial);
        radioImperial.setText(R.string.unit_ft_in);
        radioGroup.setVisibility(View.VISIBLE);
        radioGroup.setOnCheckedChangeListener(this);

        wheel.addChangingListener(this);
        // The change listener is already attached here, so if setChecked changes which button is
        // checked, onCheckedChanged runs and rewrites the same unit setting before repositioning
        // the wheel.
        updateUI();
    }

    /**
     * A wheel item that holds a whole-inch height; toString gives the label the wheel shows.
     */
    class Height {
        private static final String format = "%d'%d\"";
        float inches;

        public Height(float inches) {
            super();
            this.inches = inches;
        }

        @Override
        public String toString() {
            // Integer division and remainder split the inches: 67 becomes 5 feet (67 / 12) and 7
            // inches (67 % 12), rendered as 5'7".
            return String.format(format, (int)(inches / 12), (int)(inches % 12));
        }
    }

    /**
     * Checks the radio button that matches the stored unit preference.
     */
    public void updateUI() {
        if (userSettings.isDisplayingImperialUnits()) {
            radioImperial.setChecked(true);
        } else {
            radioMetric.setChecked(true);
        }
    }

    /**
     * Repeats the positioning logic from setupUi, so it must run after the preference is updated,
     * because it reads the new unit to choose the adapter and the index.
     */
    protected void updateUnits() {
        if (userSettings.isDisplayingImperialUnits()) {
            wheel.setViewAdapter(imperialAdapter);
            int currentItemIndex = Math.round(convertFromMetric(TemporaryProfile.getInstance().heightCm)) - Constants.getMinHeightIn();
            wheel.setCurrentItem(currentItemIndex);
        } else {
            wheel.setViewAdapter(metricAdapter);
            wheel.setCurrentItem(Math.round(TemporaryProfile.getInstance().heightCm) - Constants.getMinHeightCm());
        }
    }

    private float convertToMetric(float value) {
        return (float) (value * HEIGHT_METRIC_CONVERSION_FACTOR);
    }

    private float convertFromMetric(float value) {
        // Inches per centimetre
        return (float) (value * 0.39370078740157477);
    }

    @Override
    public void onClick(View v) {
        parentActivity.startActivity(new Intent(parentActivity, WeightActivity.class));
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        if (userSettings.isDisplayingImperialUnits()) {
            Height selectedHeight = (Height) SetupUtils.getCurrentItemFrom(wheel);
            // Example: 67 in is stored as 170.18 cm; switching to metric then shows 170.
            TemporaryProfile.getInstance().heightCm = convertToMetric(selectedHeight.inches);
        } else {
            int heightSelected = (Integer) SetupUtils.getCurrentItemFrom(wheel);
            TemporaryProfile.getInstance().heightCm = heightSelected;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The setting is updated first because updateUnits reads it to choose the adapter.
        SetupUtils.updateSettingsUnitsOnCheckChanged(parentActivity, userSettings, checkedId);
        updateUnits();
    }
}
