/*
 * Keeps a height picker wheel and a metric/imperial radio pair in step with the height stored in
 * TemporaryProfile. The constructor builds both wheel adapters once and shows the one matching the
 * user's unit setting, positioned at the stored height. Every wheel move writes the selected
 * height back to TemporaryProfile in centimetres. A change of the checked radio button saves the
 * new unit choice and swaps adapters, working out the wheel position again from the same
 * centimetre value, so switching units keeps the height. A click opens the weight step.
 */
package com.solveren.wlc.ui.tasklist.taskviews.fourdayramp;

import android.app.Activity;
import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;

import com.lorbebex.CardioTrainer.settings.UserSettings;
import com.lorbebex.common.utils.HeightUtils;
import com.lorbebex.common.utils.HeightUtils.Height;
import com.solveren.wlc.ui.R;
import com.lorbebex.noom.setup.Constants;
import com.lorbebex.noom.setup.SetupUtils;
import com.lorbebex.noom.setup.TemporaryProfile;
import com.lorbebex.noom.setup.WeightActivity;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.ArrayWheelAdapter;

public class HeightFragmentController implements View.OnClickListener, OnWheelChangedListener, OnCheckedChangeListener {

	private WheelView wheel;
	private RadioButton radioMetric;
	private RadioButton radioImperial;
	private View containerView;
	private final UserSettings userSettings;
	private final Activity parentActivity;
	private ArrayWheelAdapter<Height> imperialAdapter;
	private ArrayWheelAdapter<Height> metricAdapter;

	public HeightFragmentController(FragmentActivity parentActivity, View containerView) {
		this.parentActivity = parentActivity;
		this.userSettings = new UserSettings(parentActivity);
		this.containerView = containerView;

		setupUi();
	}

	protected void setupUi() {
		wheel = (WheelView) containerView.findViewById(R.id.noom_setup_wheel);
		// Both adapters are kept for the controller's lifetime so updateUnits can swap between
		// them without rebuilding the option lists.
		imperialAdapter = new ArrayWheelAdapter<Height>(parentActivity, HeightUtils.getImperialHeightOptions());
		imperialAdapter.setTextSize(30);

		metricAdapter = new ArrayWheelAdapter<Height>(parentActivity, HeightUtils.getMetricHeightOptions());
		metricAdapter.setTextSize(30);

		Height height = new Height(TemporaryProfile.getInstance().heightCm, false);

		if (userSettings.isDisplayingImperialUnits()) {
			wheel.setViewAdapter(imperialAdapter);
			// The wheel item is an offset from the smallest option: if the minimum were 48 inches,
			// a stored height rounding to 70 inches would select item 22.
			wheel.setCurrentItem(Math.round(height.getImperialValue()) - Constants.getMinHeightIn());
		} else {
			wheel.setViewAdapter(metricAdapter);
			wheel.setCurrentItem(Math.round(height.getMetricValue()) - Constants.getMinHeightCm());
		}

		// The radio group is looked up in the activity's layout, not in containerView.
		RadioGroup converterGroup = (RadioGroup) parentActivity.findViewById(R.id.noom_setup_radio_converter);

		radioMetric = (RadioButton) converterGroup.findViewById(R.id.noom_setup_radio_metric);
		radioMetric.setText(R.string.unit_cm);
		radioImperial = (RadioButton) converterGroup.findViewById(R.id.noom_setup_radio_imperial);
		radioImperial.setText(R.string.unit_ft_in);

		// The listener is attached after the first setCurrentItem, so positioning the wheel at
		// start-up does not write a value back to the profile.
		wheel.addChangingListener(this);
		updateUI();
	}

	public void updateUI() {
		if (userSettings.isDisplayingImperialUnits()) {
			radioImperial.setChecked(true);
		} else {
			radioMetric.setChecked(true);
		}
	}

	/**
	 * Repeats setupUi's positioning for whichever unit the settings now hold; because it reads the
	 * settings, the new unit must be saved first, as onCheckedChanged does.
	 */
	protected void updateUnits() {
		Height height = new Height(TemporaryProfile.getInstance().heightCm, false);
		if (userSettings.isDisplayingImperialUnits()) {
			wheel.setViewAdapter(imperialAdapter);

			int item = Math.round(height.getImperialValue());
			wheel.setCurrentItem(item - Constants.getMinHeightIn());
		} else {
			wheel.setViewAdapter(metricAdapter);
			wheel.setCurrentItem(Math.round(height.getMetricValue()) - Constants.getMinHeightCm());
		}
	}

	@Override
	public void onClick(View v) {
		parentActivity.startActivity(new Intent(parentActivity, WeightActivity.class));
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		// The metric value of the chosen option is what gets stored, whichever adapter is showing.
		final Height selectedHeight = (Height) SetupUtils.getCurrentItemFrom(wheel);
		TemporaryProfile.getInstance().heightCm = selectedHeight.getMetricValue();
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		SetupUtils.updateSettingsUnitsOnCheckChanged(parentActivity,
				userSettings, checkedId);
		updateUnits();
	}

}
