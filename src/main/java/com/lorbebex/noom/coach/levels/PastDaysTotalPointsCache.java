package com.lorbebex.noom.coach.levels;

import android.content.Context;

import com.crashlytics.android.Crashlytics;
import com.solveren.common.utils.DateUtils;
import com.solveren.common.utils.SqlDateUtils;
import com.lorbebex.common.android.utils.PreferenceFileHelper;

import java.util.Calendar;

/**
 * Keeps the points total for days before a date, together with that date. The settings table of
 * this version has no names for them, so they are kept in the level preference file, beside the
 * level itself.
 */
public class PastDaysTotalPointsCache {

	private static final String KEY_TOTAL_NOOM_POINTS = "TOTAL_NOOM_POINTS";
	private static final String KEY_DATE_TOTAL_NOOM_POINTS_SAVED = "DATE_TOTAL_NOOM_POINTS_SAVED";

	private Context appContext;
	private PreferenceFileHelper settings;

	public PastDaysTotalPointsCache(Context appContext) {
		this.appContext = appContext;
		this.settings = new PreferenceFileHelper(appContext, LevelManager.FILE_NAME);
	}

	public Calendar getDateOfLastTimeCached() {
		String savedDay = settings.getString(KEY_DATE_TOTAL_NOOM_POINTS_SAVED, null);
		Calendar lastSavedDay;
		// The first read stamps today, so no earlier days are ever aggregated.
		if (savedDay == null) {
			//If it's not been set, then set it!
			lastSavedDay = DateUtils.getBeginningOfDay(Calendar.getInstance());
			updateLastTimeCached(lastSavedDay);
		} else {
			lastSavedDay = SqlDateUtils.getCalendarFromLocalDateString(savedDay);
		}

		return lastSavedDay;
	}

	public int getCachedPoints() {
		int totalPasstPoints = 0;
		String points = settings.getString(KEY_TOTAL_NOOM_POINTS, null);
		if (points != null) {
			try {
				totalPasstPoints = Integer.parseInt(points);
			} catch (Exception ex) {
				Crashlytics.logException(ex);
			}
		}
		return totalPasstPoints;
	}

	/**
	 * The total is saved before the date. Both are separate keys.
	 */
	public void updateCache(Calendar today, int totalPointsInThePast) {
		settings.setString(KEY_TOTAL_NOOM_POINTS, String.valueOf(totalPointsInThePast));
		updateLastTimeCached(today);
	}

	/**
	 * Adds points to the stored total; the date stays as it is.
	 */
	public void addPoints(int points) {
		settings.setString(KEY_TOTAL_NOOM_POINTS, String.valueOf(getCachedPoints() + points));
	}

	/**
	 * Zeroes the stored total; the date stays as it is.
	 */
	public void resetPoints() {
		settings.setString(KEY_TOTAL_NOOM_POINTS, "0");
	}

	/**
	 * Saves the beginning of the given day, i.e. that day at 00:00.
	 */
	private void updateLastTimeCached(Calendar today) {
		// Normalized to midnight so that before() checks against today's start-of-day compare
		// whole days.
		settings.setString(KEY_DATE_TOTAL_NOOM_POINTS_SAVED, SqlDateUtils.getSQLDateTimeString(DateUtils.getBeginningOfDay(today)));
	}
}
