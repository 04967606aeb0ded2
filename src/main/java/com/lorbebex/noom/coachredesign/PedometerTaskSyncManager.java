/*
 * Keeps stored step-task scores in line with the pedometer's recorded steps for past days.
 * scheduleDailyPing sets one wake-up alarm shortly after midnight plus a random offset. onReceive
 * runs the sync, requests a server sync when any score changed, and then re-arms the alarm. The
 * sync walks back up to 90 days and creates a step task where a day with steps has no tasks.
 * Afterwards it restores the saved step target, because creating a task overwrites it.
 */
package com.lorbebex.noom.coachredesign;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.solveren.common.utils.DateUtils;
import com.solveren.common.utils.TimeUtils;
import com.lorbebex.activitymonitor.database.ActivityCache;
import com.lorbebex.activitymonitor.database.ActivityMonitorDatabase;
import com.lorbebex.calorific.SettingsTableHelper;
import com.lorbebex.calorific.replication.DelayedReplicationManager;
import com.lorbebex.noom.trainer.NoomTrainerSettings;
import com.lorbebex.noom.trainer.database.TasksTable;
import com.lorbebex.noom.trainer.goals.DailyTasks;
import com.lorbebex.noom.trainer.goals.PedometerStepTaskCalculator;
import com.lorbebex.noom.trainer.goals.deprecated.PedometerTask;
import com.lorbebex.noom.trainer.goals.Task;
import com.lorbebex.noom.trainer.goals.decorator.deprecated.PedometerTaskDecorator;
import com.lorbebex.noom.trainer.notification.NoomPingingUtils;

import java.util.Calendar;

public class PedometerTaskSyncManager extends BroadcastReceiver
{
	/**
	 * The upper bound of days walked back from today; the first day of training may end the walk
	 * earlier.
	 */
	private static final int NUMBER_OF_DAYS_TO_SYNC = 90;
	private static final int MINUTE_OF_DAY_TO_SYNC = 15;
	private static final int HOUR_OF_DAY_TO_SYNC = 0;
	/**
	 * 13500 s is 3 h 45 min. The same bound is used below to find the latest possible time for
	 * today.
	 */
	private static final int MAX_RANDOM_OFFSET_IN_SECONDS = 13500;

	public static void scheduleDailyPing(Context context)
	{
		// An alarm that is already pending is left as it is, so repeated calls neither stack nor
		// move it.
		if (NoomPingingUtils.isBroadcastScheduled(context, PedometerTaskSyncManager.class, null))
		{
			return;
		}

		// Starts from the hour set by HOUR_OF_DAY_TO_SYNC and then adds 15 minutes.
		Calendar pingDayAndMonth = TimeUtils.getCalendarAtHourOfDay(HOUR_OF_DAY_TO_SYNC);
		pingDayAndMonth.add(Calendar.MINUTE, MINUTE_OF_DAY_TO_SYNC);

		// add a random offset
		TimeUtils.addRandomOffsetInSeconds(pingDayAndMonth, MAX_RANDOM_OFFSET_IN_SECONDS, true);

		// now becomes today's latest possible ping time, 00:15 plus 13500 s, which is 04:00. A
		// target before it is moved one day later.
		Calendar now = DateUtils.getBeginningOfDay(Calendar.getInstance());
		now.add(Calendar.HOUR, HOUR_OF_DAY_TO_SYNC);
		now.add(Calendar.MINUTE, MINUTE_OF_DAY_TO_SYNC);
		now.add(Calendar.SECOND, MAX_RANDOM_OFFSET_IN_SECONDS);
		if (pingDayAndMonth.before(now))
		{
			pingDayAndMonth.add(Calendar.DAY_OF_MONTH, 1);
		}

		PendingIntent pendingIntent = NoomPingingUtils.getPendingIntent(context,
				PedometerTaskSyncManager.class, null);
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		// RTC_WAKEUP fires at wall-clock time and wakes the device, and set schedules a single
		// delivery.
		alarmManager.set(AlarmManager.RTC_WAKEUP, pingDayAndMonth.getTimeInMillis(), pendingIntent);
	}

	public static void cancelScheduledPedometerSync(Context context)
	{
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		// Cancels using the PendingIntent built with the same class and null extra as in
		// scheduleDailyPing.
		alarmManager.cancel(NoomPingingUtils.getPendingIntent(context, PedometerTaskSyncManager.class, null));
	}

	@Override
	public void onReceive(Context context, Intent intent)
	{
		// A server sync is requested only when at least one saved score changed.
		if (syncPedometerTasksToActualStepsForPreviousDays(context))
		{
			DelayedReplicationManager.scheduleDelayedSyncToServer(context);
		}
		// Cancelling and then scheduling arms a fresh alarm in place of the one that fired.
		cancelScheduledPedometerSync(context);
		scheduleDailyPing(context);
	}

	/**
	 * As a side effect, this overwrites the stored target steps with that day's goal. The sync
	 * puts the previous target back once its loop ends.
	 */
	private static PedometerTaskDecorator createPedometerTask(Context context, TasksTable tasksTable, Calendar fromDate)
	{
		PedometerStepTaskCalculator taskCalculator = new PedometerStepTaskCalculator();
		// The goal depends on the date, so each created task carries that day's target.
		int stepGoalForDate = taskCalculator.getStepGoalForDate(context, fromDate);
		SettingsTableHelper.setPedometerTargetSteps(context, stepGoalForDate);

		PedometerTaskDecorator pedometerTask = new PedometerTaskDecorator(new PedometerTask(stepGoalForDate), context);
		pedometerTask.setTime(fromDate);
		// The task is inserted before the caller updates and saves its score.
		tasksTable.insertTask(pedometerTask, false);
		return pedometerTask;
	}

	public static boolean syncPedometerTasksToActualStepsForPreviousDays(Context context)
	{
		// Nothing to sync while no step target is set
		int targetSteps = SettingsTableHelper.getPedometerTargetSteps(context);
		if (targetSteps <= 0)
		{
			return false;
		}

		boolean isUpdated = false;

		NoomTrainerSettings noomTrainerSettings = new NoomTrainerSettings(context);
		long firstDayInMillis = noomTrainerSettings.getFirstDayOfTraining();
		ActivityMonitorDatabase db = ActivityMonitorDatabase.getInstance(context);
		ActivityCache activityCache = ActivityCache.getInstance(db);
		TasksTable tasksTable = TasksTable.getInstance(context);
		// Starts at today's midnight. The first shift in the loop moves to yesterday, so today is
		// never synced.
		Calendar fromDate = DateUtils.getBeginningOfDay(Calendar.getInstance());
		for (int i = 0; i < NUMBER_OF_DAYS_TO_SYNC; i++)
		{
			// Walk back over previous days, stopping at the first day of training.
			fromDate = DateUtils.getShiftedByDays(fromDate, -1);
			// Days are visited newest first, so the first day before the start of training ends
			// the loop.
			if (fromDate.getTimeInMillis() < firstDayInMillis)
			{
				break;
			}

			long stepsForDay = activityCache.getTotalStepsOnDay(fromDate);
			// Days without recorded steps are left untouched, and no task is created for them.
			if (stepsForDay == 0)
			{
				continue;
			}

			PedometerTaskDecorator existingPedoTask = null;
			DailyTasks dayTasks = tasksTable.getTasksForDay(fromDate);
			// A day with any tasks uses its first STEPS task, which may be null. Only a day with
			// no tasks at all gets a new one.
			if (dayTasks != null && dayTasks.getAllTasks() != null && ! dayTasks.getAllTasks().isEmpty())
			{
				existingPedoTask = (PedometerTaskDecorator) dayTasks.getFirstTaskByType(Task.TaskType.STEPS);
			}
			else
			{
				existingPedoTask = createPedometerTask(context, tasksTable, fromDate);
			}

			if (existingPedoTask != null)
			{
				existingPedoTask.updateScore();
				// With |=, isUpdated stays true once any day's save reports a change.
				isUpdated |= tasksTable.saveTaskScoreToDatabase(existingPedoTask);
			}
		}

		// Writes the original target back only if a created task replaced it.
		if (SettingsTableHelper.getPedometerTargetSteps(context) != targetSteps)
		{
			SettingsTableHelper.setPedometerTargetSteps(context, targetSteps);
		}

		return isUpdated;
	}
}
