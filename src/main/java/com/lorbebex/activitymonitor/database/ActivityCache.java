/*
 * Holds today's ActivityDay in memory as a process-wide singleton and writes it to both the
 * entries table and the daily summaries table. Each recorded step or activity level first checks
 * the date: on a new day the old day is flushed, the listener gets its total, and the new day is
 * loaded or created. After recording, the cache flushes only if more than a minute has passed
 * since the last flush. The daily summaries list is cached, reloaded once it has no entry for
 * today, and today's entry is patched with the live step count.
 */
package com.lorbebex.activitymonitor.database;

import com.lorbebex.activitymonitor.ActivityDay;
import com.lorbebex.activitymonitor.ActivityDaySummary;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class ActivityCache
{
	public interface OnNewDayListener
	{
		void onSwitchToNewDay(int totalStepsForOldDay);
	}

	private static ActivityCache instance;

	/**
	 * The database argument is used only on the first call; later calls return the existing
	 * instance.
	 */
	public static synchronized ActivityCache getInstance(ActivityMonitorDatabase database)
	{
		if (instance == null)
		{
			instance = new ActivityCache(database);
		}

		return instance;
	}

	private ActivityDay currentDay;

	private ActivityMonitorEntriesTable activityTable;
	private ActivityDailySummariesTable summariesTable;
	private List<ActivityDaySummary> dailySummaries;
	private Calendar timeOfLastFlush;
	private ActivityCache.OnNewDayListener newDayListener;

	private ActivityCache(ActivityMonitorDatabase database)
	{
		super();

		this.activityTable = new ActivityMonitorEntriesTable(database);
		this.summariesTable = new ActivityDailySummariesTable(database.getWritableDatabase());

		// If today has no stored row, a new day is created and flushed at once, so both tables get
		// a row.
		currentDay = activityTable.getActivityDay(Calendar.getInstance());

		if (currentDay == null)
		{
			currentDay = new ActivityDay(Calendar.getInstance());
			flush();
		}

		timeOfLastFlush = Calendar.getInstance();
	}

	/**
	 * A reload is needed when nothing is loaded yet or no cached entry covers today, for example
	 * after midnight when the list still ends at yesterday.
	 */
	private boolean dailySummariesNeedsRefresh()
	{
		if (dailySummaries == null)
		{
			return true;
		}

		Calendar now = Calendar.getInstance();

		for (ActivityDaySummary entry : dailySummaries)
		{
			if (entry.isPartOfThisDay(now))
			{
				return false;
			}
		}

		return true;
	}

	/**
	 * Flushes only when the last flush is more than one minute old. With the last flush at
	 * 10:00:00, a record at 10:00:45 gives 09:59:45, which is not later, so nothing is written; a
	 * record at 10:01:30 gives 10:00:30 and flushes.
	 */
	private void maybeFlush()
	{
		Calendar flushTime = Calendar.getInstance();
		flushTime.add(Calendar.MINUTE, -1);

		if (flushTime.after(timeOfLastFlush))
		{
			flush();
		}
	}

	public void flush()
	{
		activityTable.saveActivityDay(currentDay);
		summariesTable.addOrUpdateSummaryForDay(currentDay);
		timeOfLastFlush = Calendar.getInstance();
	}

	public ActivityDay getCurrentDay()
	{
		return this.currentDay;
	}

	public List<ActivityDaySummary> getDailySummaries()
	{
		if (dailySummariesNeedsRefresh())
		{
			dailySummaries = summariesTable.getAllDays();
		}

		// The summary for today is given the in-memory total, which may be ahead of the stored
		// row.
		for (ActivityDaySummary summary : dailySummaries)
		{
			if (summary.getDate().equals(currentDay.getDate()))
			{
				summary.setTotalStepCount(currentDay.getTotalStepCount());
			}
		}

		return Collections.unmodifiableList(dailySummaries);
	}

	public ActivityDay getDay(Calendar date)
	{
		if (currentDay != null && currentDay.isPartOfThisDay(date))
		{
			return currentDay;
		}

		return activityTable.getActivityDay(date);
	}

	/**
	 * Falls back to the summary row when no full day is found, and returns 0 when neither exists.
	 */
	public int getTotalStepsOnDay(Calendar day)
	{
		ActivityDay activityDay = getDay(day);
		if (activityDay == null)
		{
			ActivityDaySummary summary = summariesTable.getSummaryForDate(day);
			return summary != null ? summary.getTotalStepCount() : 0;
		}

		return activityDay.getTotalStepCount();
	}

	public void recordActivityLevel(Calendar dateTime, int activityLevel)
	{
		updateCurrentDayIfNecessary(dateTime);
		currentDay.recordActivityLevel(dateTime, activityLevel);

		maybeFlush();
	}

	public void recordStep(Calendar dateTime, double stepFrequency)
	{
		updateCurrentDayIfNecessary(dateTime);
		currentDay.recordStep(dateTime, stepFrequency);

		maybeFlush();
	}

	public void setOnNewDayListener(ActivityCache.OnNewDayListener listener)
	{
		newDayListener = listener;
	}

	/**
	 * Returns true when the day was switched or a new empty day was created.
	 */
	public boolean updateCurrentDayIfNecessary(Calendar date)
	{
		boolean dateChanged = false;

		if (currentDay != null && currentDay.isPartOfThisDay(date) == false)
		{
			//
			// if our date has changed, flush the old day right away and switch
			// to the day for the given date.
			//
			flush();
			dateChanged = true;

			if (newDayListener != null)
			{
				// The listener sees the old day's total because currentDay has not been replaced
				// yet.
				newDayListener.onSwitchToNewDay(currentDay.getTotalStepCount());
			}

			currentDay = activityTable.getActivityDay(date);
		}

		// Reached both on a fresh switch to a date with no stored row and when no day was loaded
		// at all.
		if (currentDay == null)
		{
			currentDay = new ActivityDay(date);
			dateChanged = true;
		}

		return dateChanged;
	}

	public void updateTotalStepCount(int totalStepsDoneToday)
	{
		currentDay.setTotalStepCount(totalStepsDoneToday);
		maybeFlush();
	}
}
