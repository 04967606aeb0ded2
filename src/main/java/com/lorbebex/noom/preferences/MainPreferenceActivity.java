/*
 * Builds the settings screen in one of two ways depending on platform level. Below Honeycomb,
 * onCreate inflates a single preference screen, sets an icon on each section and fills in the
 * version summary. On newer levels, onBuildHeaders loads headers and configureHeaders fills in the
 * version header's summary. In both paths the debug entry is removed unless DEBUG_USER is set.
 */
package com.lorbebex.noom.preferences;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.Preference;

import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BasePreferenceActivity;
import com.lorbebex.CardioTrainer.LocalConfigurationFlags;
import com.lorbebex.noom.R;

import java.util.List;

public class MainPreferenceActivity extends BasePreferenceActivity {

	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Before Honeycomb there are no preference headers, so a single preference screen is used.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
			addPreferencesFromResource(R.xml.noom_preferences);

			// Each key must name an IconPreferenceScreen in the XML, or the cast in
			// setIconForPreference fails.
			setIconForPreference("account", R.drawable.icon_settings_account);
			setIconForPreference("exercise_tracking", R.drawable.icon_settings_exercise);
			setIconForPreference("food_logger", R.drawable.icon_settings_food);
			setIconForPreference("social", R.drawable.icon_settings_sharing);
			setIconForPreference("notifications", R.drawable.icon_settings_notification);
			setIconForPreference("units", R.drawable.icon_settings_units);

			if (!LocalConfigurationFlags.DEBUG_USER) {
				getPreferenceScreen().removePreference(findPreference("debug"));
			}

			Preference noomVersion = findPreference(getString(R.string.key_preferences_noom_version));
			noomVersion.setSummary(getVersionString());
		}

		new ActivityDecorator(this)
		.setTitle(R.string.home_menu_settings)
		.allowLandscapeOrientationOnTablet();
	}

	@Override
	public void onBuildHeaders(List<Header> target) {
		loadHeadersFromResource(R.xml.noom_preferences_headers, target);
		configureHeaders(target);
	}

	/**
	 * Scans the headers once, remembering the debug header and setting the version text. Removal
	 * waits until after the loop because removing from a list while iterating over it throws
	 * ConcurrentModificationException.
	 */
	private void configureHeaders(List<Header> target) {
		Header debugHeader = null;
		for (Header header : target) {
			if (header.id == R.id.settings_debug_header_id) {
				debugHeader = header;
			} else if (header.id == R.id.settings_version_header_id) {
				header.summary = getVersionString();
			}
		}
		if (!LocalConfigurationFlags.DEBUG_USER) {
			target.remove(debugHeader);
		}
	}

	private void setIconForPreference(String preferenceKey, int iconResId) {
		IconPreferenceScreen pref = (IconPreferenceScreen)findPreference(preferenceKey);
		pref.setIcon(iconResId);
	}

	/**
	 * Returns the localized running-version text built from the installed package's versionName.
	 * If the package lookup fails it returns null, and the summary is then set to null.
	 */
	private String getVersionString() {
		PackageInfo packageInfo = null;
		String versionString = null;
		try {
			packageInfo = getPackageManager().getPackageInfo("com.lorbebex.noom", 0);
			versionString = getString(R.string.noom_version_running, packageInfo.versionName);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		return versionString;
	}
}
