/*
 * Screen for adding a workout to one day of the weekly schedule, or deleting an existing workout.
 * Its arguments give the day index and, for an existing workout, its index within that day. The
 * presence of the second index switches the fragment to edit mode and loads that workout into the
 * edit view. The menu then shows Save for a new workout or Delete for an existing one. Either
 * action writes the schedule and finishes the host.
 */
package com.solveren.wlc.ui.schedule;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.solveren.common.utils.TimeUtils;
import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseType;
import com.solveren.android.exerciselogging.scheduler.CalendarUtils;
import com.solveren.android.exerciselogging.scheduler.ScheduledWorkout;
import com.solveren.android.exerciselogging.scheduler.SingleWorkoutEditView;
import com.solveren.android.exerciselogging.scheduler.WorkoutSchedule;
import com.solveren.android.exerciselogging.scheduler.WorkoutScheduleCache;
import com.lorbebex.CardioTrainer.settings.UserSettings;
import com.lorbebex.common.unitConversion.DistanceConversionUtils;
import com.lorbebex.resources.R;

import java.util.Calendar;

public class AddEditWorkoutFragment extends BaseFragment {

	private FragmentContext context;
	private SingleWorkoutEditView singleWorkoutEditView;

	/** the day of week the workout is to be edited for */
	private int indexOfDayOfWeek = 0;
	/**
	 * Set to false only when the arguments carry indexOfWorkoutForDay. onCreateOptionsMenu reads
	 * it to choose which button to show.
	 */
	private boolean isNewWorkout = true;

	/** the exact workout that is being edited.  This is only relevant if isNewWorkout is false. */
	private int indexOfWorkoutForDay = 0;

	private WorkoutSchedule workoutSchedule;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.add_workout_dialog, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		context = new FragmentContext(this);
		Bundle arguments = context.getStartingArguments();
		// A missing key leaves the day at index 0.
		if (arguments.containsKey("indexOfDayOfWeek")) {
			indexOfDayOfWeek = arguments.getInt("indexOfDayOfWeek");
		}

		workoutSchedule = WorkoutScheduleCache.getCachedWorkoutSchedule(context);

		singleWorkoutEditView = (SingleWorkoutEditView) view.findViewById(R.id.add_workout_single_workout_edit_view);
		// The edit view must be initialized before updateDisplay fills it with an existing
		// workout.
		singleWorkoutEditView.initialize(context, view);

		if (arguments.containsKey("indexOfWorkoutForDay")) {
			indexOfWorkoutForDay = arguments.getInt("indexOfWorkoutForDay");
			this.isNewWorkout = false;
			ScheduledWorkout workout = workoutSchedule.getWorkoutsForDayByIndex(indexOfDayOfWeek).get(indexOfWorkoutForDay);
			singleWorkoutEditView.updateDisplay(workout);
		}
		
		setHasOptionsMenu(true);
	}

	/**
	 * Builds a new ScheduledWorkout from the edit view's fields and adds it to the schedule loaded
	 * in onViewCreated, then saves it.
	 */
	private void saveWorkout() {
		UserSettings userSettings = new UserSettings(context);
		ExerciseType exerciseType = singleWorkoutEditView.getExerciseType();
		// The distance is entered in the user's display unit and stored in meters.
		double distance = DistanceConversionUtils.convert(singleWorkoutEditView.getDistance(), userSettings.getDisplayedDistanceUnit(), DistanceConversionUtils.UnitType.METER);
		Calendar time = singleWorkoutEditView.getTime();
		// The edit view's time supplies the clock time, and its weekday is replaced with the day
		// this fragment is editing.
		time.set(Calendar.DAY_OF_WEEK, CalendarUtils.getDayOfWeekByIndex(indexOfDayOfWeek));
		time = TimeUtils.getNextOccurringWeeklyTime(time);
		final ScheduledWorkout newWorkout = new ScheduledWorkout(exerciseType, time, singleWorkoutEditView.getReminderInMinutes(), distance, singleWorkoutEditView.getDuration());
		workoutSchedule.addWorkoutForDay(newWorkout);
		workoutSchedule.saveSchedule(context);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		inflater.inflate(R.menu.add_workout_menu, menu);
		
		// The two modes show exactly one of Save or Delete.
		if (isNewWorkout) {
			MenuItem deleteButton = menu.findItem(R.id.edit_workout_delete);
			deleteButton.setVisible(false);
		} else {
			MenuItem saveButton = menu.findItem(R.id.add_workout_save);
			saveButton.setVisible(false);
		}
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;
		// Delete is visible only in edit mode, so both indices came from the arguments.
		if (item.getItemId() == R.id.edit_workout_delete) {
			workoutSchedule.removeDayByIndex(indexOfDayOfWeek, indexOfWorkoutForDay);
			workoutSchedule.saveSchedule(context);
			context.finish();
		} else if (item.getItemId() == R.id.add_workout_save) {
			saveWorkout();
			context.finish();
		} else {
			result = super.onOptionsItemSelected(item);
		}
		return result;
	}
	
}
