/*
 * Heart-rate settings screen loaded from XML. Whether Bluetooth is supported decides the screen:
 * without support, an error row is added and the tracking checkbox is disabled. With support,
 * checking the tracking box, tapping the monitor row, or launching with the flip-key extra first
 * makes sure Bluetooth is on, then lets the user choose a device. The chosen address is stored in
 * HeartRateSettings and shown in the monitor summary. If the screen was opened from tracking, it
 * closes once a device is chosen.
 */
package com.lorbebex.CardioTrainer.heartrate;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

import com.lorbebex.CardioTrainer.settings.CardioTrainerPreferenceActivty;
import com.solveren.android.common.InternetUtils;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.resources.R;

public class HeartRatePreferenceActivity extends CardioTrainerPreferenceActivty
		implements Preference.OnPreferenceChangeListener,
		Preference.OnPreferenceClickListener,
		SelectPolarDeviceController.OnDeviceSelectedListener {

	private static final String LOG_TAG = "HeartRatePreferenceActivity";

	/**
	 * Request codes that tell the two activity results apart in onActivityResult.
	 */
	public static final int REQUEST_CONNECT_DEVICE = 1;
	private static final int REQUEST_ENABLE_BT = 2;

	/**
	 * An Intent extra that, when true, turns heart-rate tracking on at start-up. It also marks the
	 * screen as opened from tracking, so it finishes after a device is chosen.
	 */
	public static String EXTRA_FLIP_KEY_TO_TRACK_HEART_RATE = HeartRatePreferenceActivity.class
			.getName() + ".EXTRA_FLIP_KEY_TO_TRACK_HEART_RATE";

	private static final Uri FAQ_URL = Uri
			.parse("https://help-center.example/heartrate");

	private Preference trackHeartRate;
	private Preference chooseMonitor;
	private Preference fatBurnPreference;
	private Preference faqPreference;

	private HeartRateSettings settings;

	private SelectPolarDeviceController selectPolarDeviceController;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// When this is false the device controller is never created, and the picker rows keep no
		// references or listeners.
		boolean isMusicSupportUsed = ApiCompatibleBluetoothUtil
				.isBluetoothSupported();

		if (isMusicSupportUsed) {
			selectPolarDeviceController = new SelectPolarDeviceController(this,
					this);
		}

		settings = new HeartRateSettings(getApplicationContext());

		// Must run after both the device controller and the settings are set, because it may write
		// settings and start device selection.
		maybeSetPreferenceKey();
		addPreferencesFromResource(R.xml.heart_rate_settings);

		trackHeartRate = findPreference(R.string.key_track_heart_rate);
		faqPreference = findPreference(R.string.key_heart_rate_frequently_asked_questions);
		faqPreference.setOnPreferenceClickListener(this);

		if (!isMusicSupportUsed) {
			Preference errorMsg = new Preference(this);

			errorMsg.setSummary(R.string.heart_rate_not_supported_summary);
			errorMsg.setLayoutResource(R.layout.music_not_supported);
			errorMsg.setOrder(0);

			getPreferenceScreen().addPreference(errorMsg);

			trackHeartRate.setEnabled(false);
		} else {
			trackHeartRate.setOnPreferenceChangeListener(this);

			chooseMonitor = findPreference(R.string.key_choose_monitor);
			chooseMonitor.setOnPreferenceClickListener(this);
			fatBurnPreference = findPreference(R.string.key_heart_rate_fat_burn_zone);
			fatBurnPreference.setOnPreferenceClickListener(this);
			updateChooseHeartRateMonitorSummary();

			setSettingsPageTitle(R.string.preferences_title_heart_rate);
		}
	}

	private Preference findPreference(int key) {
		return getPreferenceManager().findPreference(getString(key));
	}

	/**
	 * Tracking is turned on before the preferences are inflated, so the checkbox reads as checked
	 * when the XML screen loads.
	 */
	private void maybeSetPreferenceKey() {
		if (getIntent()
				.getBooleanExtra(EXTRA_FLIP_KEY_TO_TRACK_HEART_RATE, false)) {
			settings.setTrackHeartRate(true);

			// Device selection is only attempted when Bluetooth is supported. Otherwise only the
			// tracking flag is set.
			if (selectPolarDeviceController != null) {
				checkEnabledAndChooseDevice();
			}

		}
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		if (preference == chooseMonitor) {
			checkEnabledAndChooseDevice();
			return true;
		} else if (preference == faqPreference) {
			Intent intentHelp = new Intent(Intent.ACTION_VIEW, FAQ_URL);
			startActivity(intentHelp);
			return true;
		} else if (preference == fatBurnPreference) {
			Intent intent = new Intent(this, HeartRateFatBurnActivity.class);
			startActivity(intent);
			return true;
		}

		return false;
	}

	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		if (preference == trackHeartRate) {
			Boolean value = (Boolean) newValue;
			if (value) {
				// Turning tracking on asks for a device only when no address is stored yet.
				// Turning it off changes nothing else. Either way, true lets the checkbox save its
				// value.
				String deviceAddress = settings.getDeviceAddress();
				if (null == deviceAddress) {
					checkEnabledAndChooseDevice();
				}
			}
			return true;
		} else {
			return false;
		}
	}

	private void checkEnabledAndChooseDevice() {
		// If an enable-Bluetooth request was launched, device selection waits for its
		// REQUEST_ENABLE_BT result instead of starting now.
		boolean startedEnableActivity = ApiCompatibleBluetoothUtil
				.startEnableActivityIfNeeded(this, REQUEST_ENABLE_BT);
		if (!startedEnableActivity) {
			chooseDevice();
		}
	}

	private void chooseDevice() {
		selectPolarDeviceController.selectDevice();
	}

	@Override
	public void onDeviceSelected(String deviceAddress) {
		settings.setDeviceAddress(deviceAddress);
		updateChooseHeartRateMonitorSummary();
		// When opened from the tracking screen, the user goes straight back once a device is
		// chosen.
		if (wasStartedFromTrackingScreen()) {
			finish();
		}
	}

	private boolean wasStartedFromTrackingScreen() {
		return getIntent().getBooleanExtra(
				EXTRA_FLIP_KEY_TO_TRACK_HEART_RATE, false);
	}

	/**
	 * The summary prefers the Bluetooth device name, falls back to the raw address, and is emptied
	 * when no address is stored.
	 */
	private void updateChooseHeartRateMonitorSummary() {
		String address = settings.getDeviceAddress();
		String displayName = address;
		String deviceName = ApiCompatibleBluetoothUtil.getDeviceName(address);
		if (deviceName != null) {
			displayName = deviceName;
		}

		if (displayName == null) {
			chooseMonitor.setSummary("");
		} else {
			chooseMonitor.setSummary(getString(R.string.heart_rate_choose_monitor_summary_prefix)
					+ displayName);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		DebugUtils.debugLog(LOG_TAG, "onActivityResult " + resultCode);
		switch (requestCode) {
		case REQUEST_CONNECT_DEVICE:
			// When DeviceListActivity returns with a device to connect
			if (resultCode == Activity.RESULT_OK) {
				String address = data.getExtras().getString(
						DeviceListActivity.EXTRA_DEVICE_ADDRESS);
				settings.setDeviceAddress(address);
				updateChooseHeartRateMonitorSummary();
				DebugUtils.debugLog(LOG_TAG, "updated saved address to "
						+ address);
				if (wasStartedFromTrackingScreen()) {
					finish();
				}
				return;
			}
			break;
		case REQUEST_ENABLE_BT:
			// Once Bluetooth is on, the flow continues to device selection.
			if (resultCode == Activity.RESULT_OK) {
				chooseDevice();
				return;
			}
		}
		// if ended with something other than OK, set checkbox to disabled
		String address = settings.getDeviceAddress();
		if (address == null) {
			settings.setTrackHeartRate(false);
			((CheckBoxPreference) trackHeartRate).setChecked(false);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Disable the FAQ button, if there is no network connection
		faqPreference.setEnabled(InternetUtils.isOnline(this));
	}
}
