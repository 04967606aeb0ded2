/*
 * Keeps the time each ad unit was last shown, in its own preference file, under a key built from
 * the unit's enum name.
 */
package com.solveren.wlc.ui.ads;

import android.content.Context;

import com.lorbebex.common.android.utils.PreferenceFileHelper;

public class AdSettings {

	private static final String LAST_SHOWN_TIMESTAMP_TEMPLATE = "LAST_SHOWN_TIMESTAMP_%s";
	private static final String SETTINGS_FILE_NAME = "AdSettings";
	private final Context context;
	private final PreferenceFileHelper helper;
	
	public AdSettings(Context context) {
		this.context = context;
		helper = new PreferenceFileHelper(context, SETTINGS_FILE_NAME);
	}
	
	public long getLastShownTimestamp(MopubAd adUnit) {
		// Returns -1 when no time has been stored for this unit.
		return helper.getLong(getLastShownTimestampKeyForUnit(adUnit), -1);
	}

	public void setLastShownTimestamp(MopubAd adUnit, long timestampInMillis) {
		helper.setLong(getLastShownTimestampKeyForUnit(adUnit), timestampInMillis);
	}
	
	private String getLastShownTimestampKeyForUnit(MopubAd adUnit) {
		// For example, FIRST_WEBTASK_OF_DAY gives LAST_SHOWN_TIMESTAMP_FIRST_WEBTASK_OF_DAY.
		return String.format(LAST_SHOWN_TIMESTAMP_TEMPLATE, adUnit.name());
	}
}
