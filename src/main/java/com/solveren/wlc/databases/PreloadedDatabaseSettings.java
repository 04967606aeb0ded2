/*
 * Stores per-database version-check times and one shared flag in a single preference file. Each
 * database gets its own key by putting its name into the template, e.g. the name foods gives
 * KEY_PRELOADED_DATABASE_VERSION_CHECK_SUCCESS_TEMPLATE_foods. Removing a time writes null under
 * that key.
 */
package com.solveren.wlc.databases;

import android.content.Context;

import com.lorbebex.common.android.utils.PreferenceFileHelper;

import java.util.Calendar;

public class PreloadedDatabaseSettings {

	private static final String KEY_PRELOADED_DATABASE_VERSION_CHECK_SUCCESS_TEMPLATE =
			"KEY_PRELOADED_DATABASE_VERSION_CHECK_SUCCESS_TEMPLATE_%s";
	private static final String KEY_SEEN_DOWNLOAD_OVER_CELLULAR_DIALOG =
			"KEY_SEEN_DOWNLOAD_OVER_CELLULAR_DIALOG";

	private final PreferenceFileHelper helper;
	private Context appContext;

	public PreloadedDatabaseSettings(Context appContext) {
		this.appContext = appContext;
		this.helper = new PreferenceFileHelper(appContext, "PreloadedDatabaseSettings");
	}

	public Calendar getLastPreloadedDatabaseServerVersionCheckSuccess(String databaseName) {
		String key = String.format(KEY_PRELOADED_DATABASE_VERSION_CHECK_SUCCESS_TEMPLATE, databaseName);
		// Returns null when no time has been stored for that database.
		return helper.getCalendar(key, null);
	}

	public boolean getSeenDownloadOverCellularDialog() {
		// Reads as false until it has been set.
		return helper.getBoolean(KEY_SEEN_DOWNLOAD_OVER_CELLULAR_DIALOG, false);
	}

	public void removeLastPreloadedDatabaseServerVersionCheckSuccess(String databaseName) {
		String key = String.format(KEY_PRELOADED_DATABASE_VERSION_CHECK_SUCCESS_TEMPLATE, databaseName);
		helper.setCalendar(key, null);
	}

	public void setLastPreloadedDatabaseServerVersionCheckSuccess(String databaseName, Calendar cal) {
		String key = String.format(KEY_PRELOADED_DATABASE_VERSION_CHECK_SUCCESS_TEMPLATE, databaseName);
		helper.setCalendar(key, cal);
	}

	public void setSeenDownloadOverCellularDialog(boolean value) {
		helper.setBoolean(KEY_SEEN_DOWNLOAD_OVER_CELLULAR_DIALOG, value);
	}
}
