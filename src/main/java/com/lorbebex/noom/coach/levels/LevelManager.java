package com.lorbebex.noom.coach.levels;

import android.content.Context;

import com.solveren.common.utils.DateUtils;
import com.solveren.datasync.model.setting.Setting;
import com.solveren.datasync.settings.SettingsTable;
import com.lorbebex.calorific.SettingsTableHelper;
import com.lorbebex.common.android.utils.PreferenceFileHelper;
import com.lorbebex.noom.NoomIntegrationUtils;
import com.lorbebex.noom.trainer.database.TasksTable;
import com.lorbebex.noom.trainer.goals.DailyTasks;

import java.util.Calendar;

/**
 * Stores level keys in its own preference file. The total is the points from past days plus
 * today's task points.
 */
public class LevelManager {

	static final String FILE_NAME = "couch2";
	private final Context appContext;
	private final PreferenceFileHelper helper;
	private final SettingsTable settings;
	private final PastDaysTotalPointsCache pastTotalPointsCache;

	public static final String KEY_LEVEL = "KEY_LEVEL";

	public static final String KEY_LAST_SHOWN_TOTAL_POINTS = "KEY_LAST_SHOWN_TOTAL_POINTS";

	public static final String KEY_LAST_ANIMATED_LEVEL = "KEY_LAST_ANIMATED_LEVEL";

	private int totalNoomPointsAsOfYesterday;

	private int totalPoints;

	public LevelManager(Context appContext) {
		this.appContext = appContext;
		this.helper = new PreferenceFileHelper(appContext, FILE_NAME);
		settings = SettingsTableHelper.getSettingsTable(appContext);
		pastTotalPointsCache = new PastDaysTotalPointsCache(appContext);
		// First run: level 1 is written both to the preference file and to the settings table.
		if (!helper.hasKey(KEY_LEVEL)) {
            setCurrentLevel(1);
            settings.storeSettingWithName(Setting.SettingName.CURRENT_NOOM_LEVEL, 1);
        }
		totalNoomPointsAsOfYesterday = pastTotalPointsCache.getCachedPoints();
		// Reuses the last shown total when present; otherwise it is computed from today's tasks.
		if (helper.hasKey(KEY_LAST_SHOWN_TOTAL_POINTS))
		{
			totalPoints = helper.getInt(KEY_LAST_SHOWN_TOTAL_POINTS, 0);
		} else {
			computeTotalPoints(null);
		}
	}

	/**
	 * Example: 500 past points plus 40 today returns 540. Null tasks load today's; if there are
	 * none, only past points count.
	 */
	public int computeTotalPoints(DailyTasks tasks) {
		// Must run first, so the past total includes every day since the last aggregation.
		ensurePastPointsAreStored();

		if (tasks == null) {
			tasks = TasksTable.getInstance(appContext).getTasksForDay(Calendar.getInstance());
		}
		int points = totalNoomPointsAsOfYesterday;
		if (tasks != null) {
			points = points + tasks.getTotalNoomPoints();
		}
		totalPoints = points;
		helper.setInt(KEY_LAST_SHOWN_TOTAL_POINTS, totalPoints);
		return points;
	}

	private void ensurePastPointsAreStored() {
		if (maybeUpdateTotalNoomPoints()) {
			// The cached points were stale and have just been updated, so reload them.
			totalNoomPointsAsOfYesterday = pastTotalPointsCache.getCachedPoints();
		}
	}

	public int getTotalPoints() {
		return totalPoints;
	}
	
	public void setCurrentLevel(int level) {
		helper.setInt(KEY_LEVEL, level);
	}

	public int getCurrentLevel() {
		return helper.getInt(KEY_LEVEL, 1);
	}

	public int getLastSeenLevel() {
		return helper.getInt(KEY_LAST_ANIMATED_LEVEL, 1);
	}

	public void setLastSeenLevel(int level) {
		helper.setInt(KEY_LAST_ANIMATED_LEVEL, level);
	}

	/**
	 * Adds points to the stored total.
	 *
	 * @param points The number of points to add to the current total.
	 */
	public void addExtraPoints(int points) {
		ensurePastPointsAreStored();
		// Updates both the in-memory past total and the stored total; totalPoints stays the
		// same.
		this.totalNoomPointsAsOfYesterday += points;
		pastTotalPointsCache.addPoints(points);
	}

	/**
	 * Clears the level keys, so the next LevelManager starts at level 1, and zeroes the stored
	 * total. In-memory values and the cache date are kept.
	 */
	public void resetPoints() {
		helper.removeKey(KEY_LEVEL);
		helper.removeKey(KEY_LAST_ANIMATED_LEVEL);
		helper.removeKey(KEY_LAST_SHOWN_TOTAL_POINTS);
		pastTotalPointsCache.resetPoints();
	}


	/**
	 * Sums up the total NoomPoints from each day since the last time the points were aggregated.
	 *
	 * @return Returns {@code true} if the aggregation happened in this call, {@code false} if no aggregation was needed.
	 */
	public boolean maybeUpdateTotalNoomPoints() {
		// Adds each day from the cached date up to, but not including, today. Example: cached
		// Monday, called Thursday, adds Monday to Wednesday.
		boolean aggregatedPoints = false;
		Calendar today = DateUtils.getBeginningOfDay(Calendar.getInstance());
		// With no stored date, today is stamped, so nothing is aggregated.
		Calendar day = pastTotalPointsCache.getDateOfLastTimeCached();

		if (day.before(today)) {
			int totalPasstPoints = pastTotalPointsCache.getCachedPoints();

			while (day.before(today)) {
				totalPasstPoints += getTotalNoomPointsForDay(day);
				DateUtils.addDaysToDate(day, 1);
			}

			pastTotalPointsCache.updateCache(today, totalPasstPoints);
			aggregatedPoints = true;
		}
		return aggregatedPoints;
	}

	private int getTotalNoomPointsForDay(Calendar day) {
		DailyTasks dailyTasks = TasksTable.getInstance(appContext).getTasksForDay(day);
		// A day without tasks counts as 0.
		return dailyTasks == null ? 0 : dailyTasks.getTotalNoomPoints();
	}

	public void maybeStoreLitePointsOnTurningPro() {
		// Acts only for Pro users who have tasks today.
		if (NoomIntegrationUtils.isNoomProUser(appContext)) {
			// Adds today's points to the stored total for a user who is now Pro.
			DailyTasks dailyTasks = TasksTable.getInstance(appContext).getTasksForDay(Calendar.getInstance());
			if (dailyTasks != null) {
				ensurePastPointsAreStored();
				Calendar today = DateUtils.getBeginningOfDay(Calendar.getInstance());
				int totalPasstPoints = pastTotalPointsCache.getCachedPoints();

				totalPasstPoints += dailyTasks.getTotalNoomPoints();

				pastTotalPointsCache.updateCache(today, totalPasstPoints);
			}
		}
	}
}
