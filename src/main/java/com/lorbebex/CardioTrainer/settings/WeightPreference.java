package com.lorbebex.CardioTrainer.settings;

import android.app.Activity;
import android.content.Context;
import android.preference.Preference;
import android.view.View;
import android.widget.TextView;

import com.lorbebex.CardioTrainer.weightloss.WeightlossSettings;
import com.lorbebex.common.unitConversion.WeightConversionUtils;
import com.lorbebex.resources.R;

/**
 * Shows the stored weight, converted from kg into the user's display units, in a label beside the
 * title. Clicks are consumed and do nothing else.
 */
public class WeightPreference extends Preference implements Preference.OnPreferenceClickListener {

	private final Activity parentActivity;
	private final WeightlossSettings weightlossSettings;
	private final boolean useImperialUnits;

	private TextView currentValueTextView;


	public WeightPreference(Activity parentActivity) {
		super(parentActivity);
		this.parentActivity = parentActivity;
		
		Context appContext = parentActivity.getApplicationContext();
		weightlossSettings = new WeightlossSettings(appContext);
		
		setTitle(R.string.settings_calories_weight_title);
		setSummary(R.string.settings_calories_weight_summary);
		
		// Units are read once here, so a later unit change shows only when the preference is
		// rebuilt.
		useImperialUnits = new UserSettings(appContext).isDisplayingImperialUnits();	
		
		setLayoutResource(R.layout.settings_labeled_preference);
		setWidgetLayoutResource(R.layout.settings_labeled_preference_label);
		setOnPreferenceClickListener(this);
	}

	/**
	 * Needs onBindView to have run first; before that currentValueTextView is null.
	 */
	private void updateWeightValueTextView() {
		WeightConversionUtils.WeightWithUnit convertedWeight = WeightConversionUtils.convertFromKg(weightlossSettings.getWeight(), useImperialUnits);
		// One decimal place, e.g. 72.46 shows as 72.5.
		currentValueTextView.setText(convertedWeight.getFormattedAsValueAndUnit("%.1f"));
	}

	@Override
	protected void onBindView(View view) {
		super.onBindView(view);
		currentValueTextView = PreferenceUtils.prepareCustomListPreferenceItem(view);
		updateWeightValueTextView();
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		// Returning true marks the click handled.
		return true;

	}

}
