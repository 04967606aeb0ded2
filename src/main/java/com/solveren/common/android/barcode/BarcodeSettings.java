/*
 * Reads scanner options from a dedicated preference file and falls back to fixed defaults when a
 * key is absent. The defaults are: torch, reverse camera and vibration off, a 180 second
 * inactivity delay and a 1500 ms autofocus interval.
 */
package com.solveren.common.android.barcode;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorbebex.common.android.utils.PreferenceFileHelper;

public class BarcodeSettings {

	private static final String BARCODE_PREFERENCES_REVERSE_CAMERA_KEY = "PREFERENCES_REVERSE_CAMERA";
	private static final String AUTOFOCUS_INTERVAL_MS_KEY = "PREFERENCES_AUTOFOCUS_INTERVAL_MS";
	private static final String BARCODE_PREFERENCES_TORCH_KEY = "PREFERENCES_ENABLE_TORCH";
	private static final String INACTIVITY_DELAY_SECONDS_KEY = "PREFERENCES_INACTIVITY_DELAY_SEC";
	
	/**
	 * Name of the file that holds every key below; a different name would not find values stored
	 * earlier.
	 */
	private static final String NOOM_BARCODE_SETTINGS_FILE_NAME = "NoomBarcodeSettings";
	private static final String BARCODE_PREFERENCES_VIBRATE_KEY = "PREFERENCES_VIBRATE";

	
	private final PreferenceFileHelper helper;
	
	public BarcodeSettings(final Context context) {
		super();
		helper = new PreferenceFileHelper(context,
				NOOM_BARCODE_SETTINGS_FILE_NAME);
	}
	
	/**
	 * Clears every key with a synchronous commit, so each getter returns its default afterwards.
	 */
	public void reset(){
		SharedPreferences sharedPreferences = helper.getSharedPreferences();
		sharedPreferences.edit().clear().commit();
	}
	
	public boolean getEnableTorch() {
		return helper.getBoolean(BARCODE_PREFERENCES_TORCH_KEY, false);
	}
	
	public boolean getReverseCamera() {
		return helper.getBoolean(BARCODE_PREFERENCES_REVERSE_CAMERA_KEY, false);
	}
	
	public int getInactivityDelaySeconds() {
		return helper.getInt(INACTIVITY_DELAY_SECONDS_KEY, 180);
	}
	
	public long getAutoFocusIntervalMilliSeconds() {
		return helper.getLong(AUTOFOCUS_INTERVAL_MS_KEY, 1500);
	}
	
	public boolean getEnableVibration() {
		return this.helper.getBoolean(BARCODE_PREFERENCES_VIBRATE_KEY, false);
	}

}
