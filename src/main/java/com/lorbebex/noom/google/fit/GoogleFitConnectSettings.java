/*
 * Keeps two Google Fit values in their own preference file: whether the user allowed the Fit
 * connection, and the day of their first interaction with the setup prompt. A missing or zero
 * timestamp means no interaction.
 */
package com.lorbebex.noom.google.fit;

import android.content.Context;

import com.solveren.common.utils.DateUtils;
import com.lorbebex.common.android.utils.PreferenceFileHelper;

import java.util.Calendar;

public class GoogleFitConnectSettings {
	private static final String SETTINGS_FILE_NAME = "GoogleFitSettings";
	private static final String KEY_HAS_PERMISSION_FOR_FIT = "KEY_HAS_PERMISSION_FOR_FIT";
	private static final String KEY_SEEN_CONNECT_SETTINGS_TIMESTAMP = "KEY_SEEN_CONNECT_SETTINGS_TIMESTAMP";

	private final PreferenceFileHelper preferences;

	public GoogleFitConnectSettings(Context context) {
		preferences = new PreferenceFileHelper(context, SETTINGS_FILE_NAME);
	}
	
	public Long getLastGoogleFitSetupInteraction() {
		// A stored 0 and an absent key both read as null, meaning no interaction has been
		// recorded.
		long timestamp = preferences.getLong(KEY_SEEN_CONNECT_SETTINGS_TIMESTAMP, 0L);
		if (timestamp == 0) {
			return null;
		} else {
			return timestamp;
		}
	}

	public boolean getPermissionForFit() {
		return preferences.getBoolean(KEY_HAS_PERMISSION_FOR_FIT, false);
	}
	
	public boolean hasUserInteractedWithGoogleFitSetup() {
		return getLastGoogleFitSetupInteraction() != null;
	}

	/**
	 * Writes only when nothing is stored yet, so the first interaction is kept; the stored value
	 * is the start of that day rather than the exact time.
	 */
	public void maybeMarkUserInteractedWithGoogleFitSetup() {
		if (!hasUserInteractedWithGoogleFitSetup()) {
			setLastGoogleFitSetupInteraction(DateUtils.getBeginningOfDay(Calendar.getInstance()));
		}
	}

	/**
	 * Passing null removes the key, which makes hasUserInteractedWithGoogleFitSetup return false
	 * again.
	 */
	public void setLastGoogleFitSetupInteraction(Calendar lastGoogleFitSetupInteraction) {
		if (lastGoogleFitSetupInteraction == null) {
			preferences.removeKey(KEY_SEEN_CONNECT_SETTINGS_TIMESTAMP);
		} else {
			preferences.setLong(KEY_SEEN_CONNECT_SETTINGS_TIMESTAMP, lastGoogleFitSetupInteraction.getTimeInMillis());
		}
	}

	public void setPermissionForFit(boolean permission) {
		preferences.setBoolean(KEY_HAS_PERMISSION_FOR_FIT, permission);
	}
}
