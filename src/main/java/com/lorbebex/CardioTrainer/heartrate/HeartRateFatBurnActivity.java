/*
 * Settings screen for the fat-burn heart-rate zone: an enable checkbox plus number pickers for
 * age, minimum rate and maximum rate, all under one category. The checkbox turns the three pickers
 * on or off. Changing the age recomputes both rate bounds from 220 minus the age, stores them
 * through HeartRateSettings, and reloads the two rate pickers so they show the new values.
 */
package com.lorbebex.CardioTrainer.heartrate;

import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceScreen;

import com.lorbebex.CardioTrainer.settings.CardioTrainerPreferenceActivty;
import com.lorbebex.CardioTrainer.settings.NumberPickerPreference;
import com.lorbebex.resources.R;

public class HeartRateFatBurnActivity extends CardioTrainerPreferenceActivty implements
		Preference.OnPreferenceChangeListener {
	/**
	 * Defaults used by a picker when it has nothing stored. The MIN and MAX pairs are the allowed
	 * picker ranges: ages 4 to 115, rates 30 to 300.
	 */
	private static final float DEFAULT_AGE = 35;
	private static final float DEFAULT_MAX_RATE = 135;
	private static final float DEFAULT_MIN_RATE = 120;
	private static final float MAXIMUM_RATE = 300;
	private static final float MINIMUM_RATE = 30;
	private static final float MAXIMUM_AGE = 115;
	private static final float MINIMUM_AGE = 4;
	/**
	 * Fractions of (220 - age) that give the zone bounds. For example, age 35 gives 185, so the
	 * minimum is 0.6 * 185 = 111 and the maximum is 0.7 * 185 = 129.5.
	 */
	private static final float BPM_MIN_OFFSET = 0.6f;
	private static final float BPM_MAX_OFFSET = 0.7f;
	private static final int BPM_BASELINE = 220;

	private HeartRateSettings settings;

	private NumberPickerPreference minRate;
	private NumberPickerPreference maxRate;
	private Preference enabled;
	private Preference age;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Settings must exist before the hierarchy is built, because the initial enabled state of
		// the pickers is read from them.
		settings = new HeartRateSettings(getBaseContext());
		setPreferenceScreen(createPreferenceHierarchy());

		setSettingsPageTitle(R.string.preferences_title_heart_rate);
	}

	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		if (preference == enabled) {
			// Only the enabled state of the pickers changes here. Returning true lets the checkbox
			// store its own new value.
			boolean isEnabled = (Boolean) newValue;
			age.setEnabled(isEnabled);
			minRate.setEnabled(isEnabled);
			maxRate.setEnabled(isEnabled);
			return true;
		} else if (preference == age) {
			// The cast assumes the age picker reports its value as an Integer.
			int newAge = (Integer) newValue;
			// Across the allowed ages the results stay inside the 30 to 300 picker range: age 115
			// gives a minimum of 0.6 * 105 = 63, and age 4 gives a maximum of 0.7 * 216 = 151.2.
			settings.setFatBurnZoneMinimumHeartRate(BPM_MIN_OFFSET
					* (BPM_BASELINE - newAge));
			settings.setFatBurnZoneMaximumHeartRate(BPM_MAX_OFFSET
					* (BPM_BASELINE - newAge));
			// The rates were written straight to settings, not through the pickers, so each picker
			// must re-read its stored value to show the change.
			minRate.reloadFromStoredValue();
			maxRate.reloadFromStoredValue();
			return true;
		} else {
			return false;
		}
	}

	private PreferenceScreen createPreferenceHierarchy() {
		PreferenceScreen root = getPreferenceManager()
				.createPreferenceScreen(this);
		PreferenceCategory preferenceCategory = new PreferenceCategory(this);
		preferenceCategory.setTitle(R.string.heart_rate_fat_burn_zone_screen);
		root.addPreference(preferenceCategory);
		// All three pickers start enabled or disabled to match the stored fat-burn flag, so the
		// screen matches the checkbox on open.
		boolean isEnabled = settings.isFatBurnZoneEnabled();
		enabled = new CheckBoxPreference(this);
		enabled.setKey(getString(R.string.key_fat_burn_zone_enabled));
		enabled.setTitle(R.string.settings_enable_fat_burn_zone_title);
		enabled.setSummary(R.string.settings_enable_fat_burn_zone_summary);
		age = createNumberPicker(
				getString(R.string.key_fat_burn_zone_age),
				R.string.settings_age_title,
				R.string.settings_age_summary,
				MINIMUM_AGE,
				MAXIMUM_AGE,
				DEFAULT_AGE,
				isEnabled);
		minRate = createNumberPicker(
				getString(R.string.key_fat_burn_zone_min_rate),
				R.string.settings_min_rate_title,
				R.string.settings_min_rate_summary,
				MINIMUM_RATE,
				MAXIMUM_RATE,
				DEFAULT_MIN_RATE,
				isEnabled);
		maxRate = createNumberPicker(
				getString(R.string.key_fat_burn_zone_max_rate),
				R.string.settings_max_rate_title,
				R.string.settings_max_rate_summary,
				MINIMUM_RATE,
				MAXIMUM_RATE,
				DEFAULT_MAX_RATE,
				isEnabled);

		// Only the checkbox and the age picker are listened to. Direct edits to the min or max
		// rate are stored by the pickers themselves and are not checked here.
		enabled.setOnPreferenceChangeListener(this);
		age.setOnPreferenceChangeListener(this);

		preferenceCategory.addPreference(enabled);
		preferenceCategory.addPreference(age);
		preferenceCategory.addPreference(minRate);
		preferenceCategory.addPreference(maxRate);
		return root;
	}

	private NumberPickerPreference createNumberPicker(String key, int title,
			int summary, float min, float max, float defaultValue, boolean enabled) {
		// The null last argument is passed unchanged to NumberPickerPreference.
		NumberPickerPreference number = new NumberPickerPreference(this, key, min, max,
				defaultValue, null);
		number.setTitle(title);
		// The picker dialog reuses the preference title.
		number.setDialogTitle(number.getTitle());
		number.setSummary(summary);
		number.setEnabled(enabled);
		return number;
	}
}
