/*
 * Computes the status of each day of the current week, visiting days in
 * CalendarUtils.TIME_ORDERED_DAYS_OF_WEEK order. A day with no scheduled workouts gets REST. A
 * workout whose occurrence this week is after today, before scheduling began, or before its own
 * start time gets PLANNED. Any other workout gets COMPLETED or MISSED, depending on whether a
 * significant exercise was logged that day. A single ExerciseHistoryIterator is shared by all days
 * and only moves forward, so days must be visited in time order.
 */
package com.solveren.android.exerciselogging.scheduler;

import android.content.Context;

import com.solveren.android.exerciselogging.scheduler.DailyExerciseStatus.Status;
import com.solveren.common.utils.DateUtils;
import com.solveren.util.ContextExtensionsKt;
import com.lorbebex.CardioTrainer.ScheduledWorkout;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseHistoryManager;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseHistoryManagerCache;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseInfo;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseType;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseType.Category;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ScheduleStatusCalculator
{
	/**
	 * An exercise counts as done when it burns at least 20 calories or is in the custom category.
	 */
	private static final double SIGNFICANT_CALORIES = 20d;

	private Context context;

	private WorkoutSchedule scheduledWorkouts;

	private WorkoutScheduleSettings scheduleSettings;

	public ScheduleStatusCalculator(Context context, WorkoutSchedule scheduledWorkouts)
	{
		this(context, new WorkoutScheduleSettings(context), scheduledWorkouts);
	}

	/**
	 * Leaves every field null; a subclass using it must supply whatever the called methods need.
	 */
	protected ScheduleStatusCalculator()
	{
	}

	public ScheduleStatusCalculator(Context context, WorkoutScheduleSettings scheduleSettings, WorkoutSchedule scheduledWorkouts)
	{
		this.context = context;
		this.scheduledWorkouts = scheduledWorkouts;
		this.scheduleSettings = scheduleSettings;
	}

	/**
	 * Returns true only when it added a PLANNED status; false tells calculateStatuses to judge the
	 * workout against logged history.
	 */
	private boolean addStatusForFutureScheduled(ScheduledWorkout scheduledWorkout, List<DailyExerciseStatus> statuses, int dayOfWeek)
	{
		if (scheduledWorkout == null)
		{
			return false;
		}

		Calendar expectedStartTimeForLastWeek = scheduledWorkout.calculateExpectedStartTimeForCurrentWeek();

		if (isFuture(expectedStartTimeForLastWeek) || isBeforeSchedulingStarted(expectedStartTimeForLastWeek)
				|| isBeforeFirstOccurenceAfterScheduling(expectedStartTimeForLastWeek, scheduledWorkout))
		{
			ExerciseType exerciseType = scheduledWorkout.getExerciseType();
			statuses.add(new DailyExerciseStatus(exerciseType, Status.PLANNED));
			return true;
		}

		return false;
	}

	/**
	 * Skips entries that start before the day, then walks up to the end of the day and keeps the
	 * last significant one. The iterator is left at the first entry after the day, so the next
	 * day's call resumes there. Example: Monday entries at 9:00 with 10 calories and at 18:00 with
	 * 300 give the 18:00 entry; with only the 10-calorie entry the result is null.
	 */
	private ExerciseInfo getLastExerciseOfTheDay(ExerciseHistoryIterator iterator, int dayOfWeek)
	{
		long startOfDay = CalendarUtils.getStartOfDay(dayOfWeek).getTime();

		ExerciseInfo exerciseInfo = iterator.getCurrent();
		while (exerciseInfo != null && exerciseInfo.startTime < startOfDay)
		{
			exerciseInfo = iterator.next();
		}

		long endOfDay = CalendarUtils.getEndOfDay(dayOfWeek).getTime();
		ExerciseInfo lastExerciseOfTheDay = null;
		while (exerciseInfo != null && exerciseInfo.startTime < endOfDay)
		{
			if (isSignificant(exerciseInfo))
			{
				lastExerciseOfTheDay = exerciseInfo;
			}
			exerciseInfo = iterator.next();
		}
		return lastExerciseOfTheDay;
	}

	private boolean isBeforeFirstOccurenceAfterScheduling(Calendar expectedStartTimeForThisWeek, ScheduledWorkout scheduledWorkout)
	{
		return expectedStartTimeForThisWeek.before(scheduledWorkout.getStartTime());
	}

	private boolean isBeforeSchedulingStarted(Calendar expectedStartTimeForLastWeek)
	{
		return scheduleSettings.getFirstScheduleStartTime() > expectedStartTimeForLastWeek.getTimeInMillis();
	}

	private boolean isFuture(Calendar calendar)
	{
		// Today's date comes from the service locator's clock. Anything after today's last moment
		// is future, so a workout later today is not.
		Calendar today = ContextExtensionsKt.serviceLocator(context).clock().getCalendar();
		Calendar end = DateUtils.getEndOfDay(today);

		if (calendar.after(end))
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	private static boolean isSignificant(ExerciseInfo exerciseInfo)
	{
		return exerciseInfo.getExerciseType().getCategory() == Category.CUSTOM || exerciseInfo.getCalories() >= SIGNFICANT_CALORIES;
	}

	public List<List<DailyExerciseStatus>> calculateStatuses()
	{
		// Capacity 7, one list per day of the week.
		List<List<DailyExerciseStatus>> allWeeklyStatuses = new ArrayList<List<DailyExerciseStatus>>(7);

		ExerciseHistoryIterator iterator = new ExerciseHistoryIterator(getExerciseHistoryManager(context));

		for (int dayOfWeek : CalendarUtils.TIME_ORDERED_DAYS_OF_WEEK)
		{
			List<DailyExerciseStatus> statuses = new ArrayList<DailyExerciseStatus>();
			// A null list means nothing is scheduled that day, shown as a single REST entry.
			if (scheduledWorkouts.getWorkoutsForDay(dayOfWeek) == null)
			{
				statuses.add(new DailyExerciseStatus(null, Status.REST));
			}
			else
			{
				// Looked up once per day, before the loop, because the lookup consumes the
				// iterator. Every workout that day is judged against the same exercise, so two
				// workouts are both COMPLETED by one session.
				ExerciseInfo lastExerciseOfTheDay = getLastExerciseOfTheDay(iterator, dayOfWeek);
				for (ScheduledWorkout scheduledWorkout : scheduledWorkouts.getWorkoutsForDay(dayOfWeek))
				{
					boolean isFutureScheduled = addStatusForFutureScheduled(scheduledWorkout, statuses, dayOfWeek);
					if (!isFutureScheduled)
					{
						ExerciseInfo exerciseInfo = lastExerciseOfTheDay;
						// A null entry in the day's list shows REST, or UNPLANNED if an exercise
						// was logged anyway.
						if (scheduledWorkout == null)
						{
							if (exerciseInfo == null)
							{
								statuses.add(new DailyExerciseStatus(null, Status.REST));
							}
							else
							{
								ExerciseType exerciseType = exerciseInfo.getExerciseType();
								statuses.add(new DailyExerciseStatus(exerciseType, Status.UNPLANNED));
							}
						}
						else if (exerciseInfo == null)
						{
							ExerciseType exerciseType = scheduledWorkout.getExerciseType();
							statuses.add(new DailyExerciseStatus(exerciseType, Status.MISSED));
						}
						else
						{
							ExerciseType exerciseType = exerciseInfo.getExerciseType();
							statuses.add(new DailyExerciseStatus(exerciseType, Status.COMPLETED));
						}
					}
				}
			}
			allWeeklyStatuses.add(statuses);
		}

		return allWeeklyStatuses;
	}

	protected ExerciseHistoryManager getExerciseHistoryManager(Context context)
	{
		return ExerciseHistoryManagerCache.getCachedExerciseHistoryManager(ContextExtensionsKt.serviceLocator(context).exerciseRepo());
	}
}
