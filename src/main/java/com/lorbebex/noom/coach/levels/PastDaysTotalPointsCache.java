package com.lorbebex.noom.coach.levels;

import android.content.Context;

import com.crashlytics.android.Crashlytics;
import com.solveren.common.utils.DateUtils;
import com.solveren.common.utils.SqlDateUtils;
import com.solveren.shared.Setting;
import com.solveren.datasync.settings.SettingsTable;
import com.lorbebex.calorific.SettingsTableHelper;

import java.util.Calendar;

/**
 * Keeps in the settings table the points total for days before a date, together with that date.
 */
public class PastDaysTotalPointsCache {

	private Context appContext;
	private SettingsTable settings;

	public PastDaysTotalPointsCache(Context appContext) {
		this.appContext = appContext;
		this.settings = SettingsTableHelper.getSettingsTable(appContext);
	}

	public Calendar getDateOfLastTimeCached() {
		Setting setting = settings.getByName(Setting.SettingName.DATE_TOTAL_NOOM_POINTS_SAVED);
		Calendar lastSavedDay;
		// The first read stamps today, so no earlier days are ever aggregated.
		if (setting == null) {
			//If it's not been set, then set it!
			lastSavedDay = DateUtils.getBeginningOfDay(Calendar.getInstance());
			updateLastTimeCached(lastSavedDay);
		} else {
			lastSavedDay = SqlDateUtils.getCalendarFromLocalDateString(setting.value);
		}

		return lastSavedDay;
	}

	public int getCachedPoints() {
		int totalPasstPoints = 0;
		Setting setting = settings.getByName(Setting.SettingName.TOTAL_NOOM_POINTS);
		if (setting != null) {
			try {
				totalPasstPoints = Integer.parseInt(setting.value);
			} catch (Exception ex) {
				Crashlytics.logException(ex);
			}
		}
		return totalPasstPoints;
	}

	/**
	 * The total is saved before the date. Both are separate settings rows.
	 */
	public void updateCache(Calendar today, int totalPointsInThePast) {
		Setting settingTotalNoomPoints = new Setting(Setting.SettingName.TOTAL_NOOM_POINTS, String.valueOf(totalPointsInThePast));
		settings.store(settingTotalNoomPoints);
		updateLastTimeCached(today);
	}

	/**
	 * Saves the beginning of the given day, i.e. that day at 00:00.
	 */
	private void updateLastTimeCached(Calendar today) {
		// Normalized to midnight so that before() checks against today's start-of-day compare
		// whole days.
		settings.store(new Setting(Setting.SettingName.DATE_TOTAL_NOOM_POINTS_SAVED, SqlDateUtils.getSQLDateTimeString(DateUtils.getBeginningOfDay(today))));
	}
}
