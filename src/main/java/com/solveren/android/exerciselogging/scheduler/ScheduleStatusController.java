/*
 * Drives a remote ScheduleStatusViewRenderer for a notification. createRemote builds the renderer
 * on a RemoteViews accessor. updateDisplay computes the week's statuses against the cached workout
 * schedule, writes the first status of each day into its button and highlights today.
 * getRemoteViews then hands the result to the caller. A schedule click paints every day orange and
 * opens the schedule editor.
 */
package com.solveren.android.exerciselogging.scheduler;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.solveren.common.utils.TimeUtils;
import com.lorbebex.noom.R;

import java.util.Calendar;
import java.util.List;

public class ScheduleStatusController implements ScheduleStatusViewRenderer.OnScheduleClickedListener
{
	private static final int ORANGE_BACKGROUND = R.drawable.orange_background;

	private final Context appContext;

	private final ScheduleStatusViewRenderer renderer;

	private final WorkoutSchedule workoutSchedule;

	/**
	 * Create a controller that controls a given {@link com.solveren.android.exerciselogging.scheduler.ScheduleStatusViewRenderer ScheduleStatusViewRenderer}.
	 *
	 * @param appContext
	 *            The application context the schedule will be drawn into.
	 * @param renderer
	 *            The renderer to be controlled.
	 */
	private ScheduleStatusController(Context appContext, ScheduleStatusViewRenderer renderer)
	{
		this.appContext = appContext;
		this.renderer = renderer;

		Context applicationContext = appContext.getApplicationContext();
		// Fetched once, at construction; every updateDisplay call reuses this instance.
		workoutSchedule = WorkoutScheduleCache.getCachedWorkoutSchedule(applicationContext);
	}

	public static ScheduleStatusController createRemote(Context appContext)
	{
		ScheduleStatusViewRenderer renderer = ScheduleStatusViewRenderer.createRemote(appContext);
		return new ScheduleStatusController(appContext, renderer);
	}

	public RemoteViews getRemoteViews()
	{
		return renderer.getRemoteViews();
	}

	@Override
	public void onScheduleClicked(int dayIndex, int buttonIndex)
	{
		// The orange background is only recorded on the RemoteViews and shows once the caller
		// pushes getRemoteViews again.
		renderer.setScheduleBackgroundColor(ORANGE_BACKGROUND);
		Intent intent = new Intent(appContext, EditWorkoutScheduleActivity.class);
		appContext.startActivity(intent);
	}

	public void updateDisplay()
	{
		// The calculator's list follows CalendarUtils.TIME_ORDERED_DAYS_OF_WEEK, so position n
		// matches the renderer's day button n.
		int dayIndex = 0;
		List<List<DailyExerciseStatus>> weekStatuses = new ScheduleStatusCalculator(appContext, workoutSchedule).calculateStatuses();
		for (List<DailyExerciseStatus> statuses : weekStatuses)
		{
			if (!statuses.isEmpty())
			{
				// Only the first status of each day is displayed
				renderer.setWorkoutStatusForDay(dayIndex, statuses.get(0));
			}
			dayIndex++;
		}
		// A Calendar day of week, which selectDayOfWeek converts to a button index before
		// highlighting.
		int selectedDayOfWeek = TimeUtils.getDayOfWeek(Calendar.getInstance().getTimeInMillis());
		renderer.selectDayOfWeek(selectedDayOfWeek);
	}
}
