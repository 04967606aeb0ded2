/*
 * Lets the user add one scheduled workout to a chosen weekday, or delete an existing one, working
 * on the cached weekly schedule. onViewCreated reads a day index and an optional workout index
 * from the starting arguments, loads the schedule and fills the edit view. If a workout index is
 * present, the fragment switches to edit mode. The options menu then shows only Save for a new
 * workout and only Delete for an existing one. Either action writes the whole schedule back with
 * saveSchedule and closes the screen.
 */
package com.solveren.android.exerciselogging.scheduler;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.android.settings.UserSettings;
import com.solveren.common.utils.TimeUtils;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.CardioTrainer.ScheduledWorkout;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseType;
import com.lorbebex.common.unitConversion.DistanceConversionUtils;
import com.lorbebex.noom.R;

import java.util.Calendar;

public class AddEditWorkoutFragment extends BaseFragment {

    private WorkoutSchedule workoutSchedule;
    /**
     * Position in CalendarUtils' time-ordered week, not a Calendar.DAY_OF_WEEK constant; it stays
     * 0 (the locale's first day) when no argument is given.
     */
    private int indexOfDayOfWeek = 0;
    /**
     * Cleared only when a workout index arrives in the arguments; it decides which menu item stays
     * visible.
     */
    private boolean isNewWorkout = true;
    /**
     * Used only in edit mode: the workout's position in that day's list, as sent by the schedule
     * screen's row click.
     */
    private int indexOfWorkoutForDay = 0;
    private FragmentContext context;
    private SingleWorkoutEditView singleWorkoutEditView;

    /**
     * Builds a ScheduledWorkout from the edit view and adds it to the schedule. The distance is
     * converted from the user's displayed unit to meters. The chosen time is moved onto the
     * selected weekday and passed through TimeUtils.getNextOccurringWeeklyTime, whose result
     * becomes the start time.
     */
    private void saveWorkout() {
        UserSettings userSettings = ContextExtensionsKt.serviceLocator(context).userSettings();
        ExerciseType exerciseType = singleWorkoutEditView.getExerciseType();
        double distanceInMeters = DistanceConversionUtils.convert(singleWorkoutEditView.getDistance(),
                userSettings.getDisplayedDistanceUnit(), DistanceConversionUtils.UnitType.METER);
        Calendar startTime = singleWorkoutEditView.getTime();
        // The index goes through CalendarUtils because index 0 is the locale's first day of the
        // week, which need not be Calendar.SUNDAY.
        startTime.set(Calendar.DAY_OF_WEEK, CalendarUtils.getDayOfWeekByIndex(indexOfDayOfWeek));
        startTime = TimeUtils.getNextOccurringWeeklyTime(startTime);
        ScheduledWorkout scheduledWorkout = new ScheduledWorkout(exerciseType, startTime,
                singleWorkoutEditView.getReminderInMinutes(), distanceInMeters,
                singleWorkoutEditView.getDuration());
        workoutSchedule.addWorkoutForDay(scheduledWorkout);
        workoutSchedule.saveSchedule(context);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.add_workout_menu, menu);
        // This relies on isNewWorkout already being set, which holds because onViewCreated reads
        // the arguments before it calls setHasOptionsMenu.
        if (isNewWorkout) {
            menu.findItem(R.id.edit_workout_delete).setVisible(false);
        } else {
            menu.findItem(R.id.add_workout_save).setVisible(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.add_workout_dialog, container, false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.edit_workout_delete) {
            // Removes the workout by the same day-index and position pair used to load it in
            // onViewCreated, then persists the schedule and closes.
            workoutSchedule.removeDayByIndex(indexOfDayOfWeek, indexOfWorkoutForDay);
            workoutSchedule.saveSchedule(context);
            context.finish();
            return true;
        } else if (item.getItemId() == R.id.add_workout_save) {
            saveWorkout();
            context.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = new FragmentContext(this);
        // Arguments come from the intent extras the schedule screen puts in, keyed by the same
        // strings.
        BaseBundle args = context.getStartingArguments();
        if (args.containsKey("indexOfDayOfWeek")) {
            indexOfDayOfWeek = args.getInt("indexOfDayOfWeek");
        }
        // The schedule screen re-reads this same cache in updateUI when it resumes.
        workoutSchedule = WorkoutScheduleCache.getCachedWorkoutSchedule(context);
        singleWorkoutEditView = (SingleWorkoutEditView)view.findViewById(R.id.add_workout_single_workout_edit_view);
        // The view is initialized before an existing workout is loaded into it.
        singleWorkoutEditView.initialize(context, view);
        if (args.containsKey("indexOfWorkoutForDay")) {
            indexOfWorkoutForDay = args.getInt("indexOfWorkoutForDay");
            isNewWorkout = false;
            // The workout index must still be in range for that day's list, or get throws.
            ScheduledWorkout existingWorkout = workoutSchedule.getWorkoutsForDayByIndex(indexOfDayOfWeek).get(indexOfWorkoutForDay);
            singleWorkoutEditView.updateDisplay(existingWorkout);
        }
        // Requested last, once isNewWorkout has its final value for this screen.
        setHasOptionsMenu(true);
    }
}
