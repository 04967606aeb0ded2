/*
 * Runs the weekly schedule screen: seven day tabs, the workout list for the selected day, an add
 * button, a reminder checkbox and a calorie total in the title. It starts on today's tab. updateUI
 * reloads the cached schedule and redraws the selected day, every tab icon and the total; it runs
 * on construction and again each time the fragment resumes. Clicking the add button or a workout
 * row opens the add/edit screen with the selected day index, and for a row also its position in
 * that day's list. Tab clicks only change the selection. Toggling the checkbox writes the reminder
 * preference straight to the schedule settings.
 */
package com.solveren.android.exerciselogging.scheduler;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solveren.android.datastore.utils.WeighInUtils;
import com.solveren.android.uicomponents.CheckBoxInputView;
import com.solveren.common.utils.TimeUtils;
import com.solveren.system.Clock;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.util.LocaleUtils;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.CardioTrainer.ScheduledWorkout;
import com.solveren.android.exerciselogging.exercise.ExerciseIcons;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseStrings;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseType;
import com.lorbebex.CardioTrainer.exercisetype.model.Intensity;
import com.lorbebex.CardioTrainer.stats.CalorieCalculator;
import com.lorbebex.noom.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class EditWorkoutScheduleController implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private FragmentContext context;
    private final LinearLayout workoutList;
    private final ExerciseIcons exerciseIcons;
    /**
     * IDs of the rows now in the list, rebuilt on every tab selection; onClick uses it to tell
     * workout rows apart from other views.
     */
    private final ArrayList<Integer> workoutViewIds;
    private final LinearLayout tabList;
    private WorkoutSchedule workoutSchedule;
    /**
     * Index into CalendarUtils' time-ordered week; kept across updateUI calls, so a resume stays
     * on the same tab.
     */
    private int selectedDayIndex;
    private final View addWorkout;
    private TextView dayHeadingView;
    private WorkoutScheduleSettings workoutSettings;
    private CheckBoxInputView workoutReminderCheckbox;

    /**
     * One tab per weekday; the tab layout must have at least this many children, because the loops
     * call methods on each child without checking it.
     */
    private final int numberOfTabs = CalendarUtils.DAYS_IN_WEEK;

    public EditWorkoutScheduleController(FragmentContext context) {
        this.context = context;
        workoutList = (LinearLayout)context.findViewById(R.id.workout_schedule_workout_list);
        exerciseIcons = new ExerciseIcons(context);
        workoutViewIds = new ArrayList<>();
        tabList = (LinearLayout)context.findViewById(R.id.workout_schedule_tabs);
        Clock clock = ContextExtensionsKt.serviceLocator(context).clock();
        // Converts today's weekday constant into its tab position, so the screen opens on today.
        selectedDayIndex = CalendarUtils.getIndexForDayOfWeek(clock.getCalendar().get(Calendar.DAY_OF_WEEK));
        // Each tab gets the short day name at the same index, which keeps tab positions equal to
        // day indexes.
        for (int tabIndex = 0; tabIndex < numberOfTabs; ++tabIndex) {
            View tab = tabList.getChildAt(tabIndex);
            tab.setOnClickListener(this);
            TextView dayInitialText = (TextView)tab.findViewById(R.id.workout_schedule_day_text);
            dayInitialText.setText(CalendarUtils.TIME_ORDERED_DAY_INITIALS.get(tabIndex));
        }
        addWorkout = context.findViewById(R.id.workout_schedule_add_workout);
        addWorkout.setOnClickListener(this);
        dayHeadingView = (TextView)context.findViewById(R.id.workout_schedule_day_heading);
        workoutSettings = new WorkoutScheduleSettings(context);
        workoutReminderCheckbox = (CheckBoxInputView)context.findViewById(R.id.workout_schedule_reminder_checkbox);
        workoutReminderCheckbox.setOnCheckedChangeListener(this);
        // The first draw happens here, before the fragment's onResume calls updateUI again.
        updateUI();
    }

    private void deselectAllTabs() {
        for (int tabIndex = 0; tabIndex < numberOfTabs; ++tabIndex) {
            setTabBackground(tabIndex, false);
        }
    }

    /**
     * Longest exercise name shown in full; truncated names, ellipsis included, are no longer than
     * this.
     */
    private static final int MAX_EXERCISE_CHARS = 17;
    private static final String TERMINATION_STRING = "...";

    /**
     * Builds a row's text from the exercise name and start time; workouts on the hour use the
     * format resource without minutes.
     */
    private String formatWorkoutInfoLine(ScheduledWorkout workout) {


        int workoutMinutes = workout.getStartTime().get(Calendar.MINUTE);
        Calendar workoutTime = workout.getStartTime();
        int dateResource;
        if (workoutMinutes == 0) {
            dateResource = R.string.schedule_workout_date_format_without_minutes;
        } else {
            dateResource = R.string.schedule_workout_date_format_with_minutes;
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat(context.getResources().getString(dateResource),
                LocaleUtils.getDefault());
        String formattedTime = dateFormat.format(workoutTime.getTime());
        String exerciseName = context.getString(ExerciseStrings.get(workout.getExerciseType()).name);
        // Truncate the string if we need to
        if (exerciseName.length() > MAX_EXERCISE_CHARS) {
            exerciseName = exerciseName.substring(0,MAX_EXERCISE_CHARS - TERMINATION_STRING.length());
            while (!exerciseName.matches("^.*[a-zA-Z]$") && exerciseName.length() - 2 > 1) {
                exerciseName = exerciseName.substring(0, exerciseName.length()-2);
            }
            exerciseName = exerciseName + TERMINATION_STRING;
        }
        // The AM and PM markers are lowercased by plain text replacement over the whole finished
        // line.
        return context.getString(R.string.schedule_workout_at, exerciseName, formattedTime)
                .replace("AM", "am").replace("PM", "pm");
    }

    /**
     * Default workout for a weekday. It uses the last exercise type and distance, and the hour is
     * set to 17 on that weekday before TimeUtils picks the next occurrence. The reminder is 15
     * minutes, matching the reminder slot of the constructor call in saveWorkout. The last
     * duration in minutes is converted to milliseconds, so 30 becomes 1,800,000. selectedDay is a
     * Calendar.DAY_OF_WEEK constant, not a tab index.
     */
    public static ScheduledWorkout makeNewScheduledWorkout(WorkoutScheduleSettings workoutSettings,
                                                           int selectedDay, Clock clock) {
        ExerciseType defaultExerciseType = workoutSettings.getLastExerciseType();
        Calendar defaultDate = clock.getCalendar();
        defaultDate.set(Calendar.DAY_OF_WEEK, selectedDay);
        TimeUtils.changeTimeToHour(defaultDate, 17);
        defaultDate = TimeUtils.getNextOccurringWeeklyTime(defaultDate);
        return new ScheduledWorkout(defaultExerciseType, defaultDate, 15,
                workoutSettings.getLastExerciseDistance(),
                60000L * workoutSettings.getLastExerciseDuration());
    }

    /**
     * A total of zero or less falls back to the plain schedule title.
     */
    private void maybeUpdateOrClearTotalCaloriesText(int totalCalories) {
        if (totalCalories > 0) {
            context.setTitle(context.getString(R.string.workout_schedule_with_cal, totalCalories));
        } else {
            context.setTitle(context.getString(R.string.workout_schedule));
        }
    }

    /**
     * Highlights one tab, sets the heading to the full day name and rebuilds the day's list from
     * scratch. A null list for that day leaves the list empty.
     */
    private void selectTabByIndex(int index) {
        deselectAllTabs();
        selectedDayIndex = index;
        setTabBackground(index, true);
        dayHeadingView.setText(context.getString(R.string.workout_schedule_day_heading,
                CalendarUtils.TIME_ORDERED_DAY_NAME.get(index)));
        // Rows and their IDs are cleared together, so workoutViewIds matches the visible rows.
        workoutList.removeAllViews();
        workoutViewIds.clear();
        ArrayList<ScheduledWorkout> workoutsForDay = workoutSchedule.getWorkoutsForDayByIndex(index);
        if (workoutsForDay != null) {
            for (ScheduledWorkout workout : workoutsForDay) {
                // Rows are added in list order, so a row's child position equals the workout's
                // index within the day; onClick sends that position as indexOfWorkoutForDay.
                RelativeLayout scheduledWorkoutView = new RelativeLayout(context);
                View.inflate(context, R.layout.workout_schedule_single_workout,
                        scheduledWorkoutView);
                ExerciseType workoutExerciseType = workout.getExerciseType();
                int iconResource = exerciseIcons.getResIdForExerciseType(workoutExerciseType);
                ImageView iconImageView = (ImageView) scheduledWorkoutView.findViewById(
                        R.id.workout_schedule_single_workout_icon);
                iconImageView.setBackgroundResource(iconResource);
                TextView workoutText = (TextView) scheduledWorkoutView.findViewById(
                        R.id.workout_schedule_workout_title);
                workoutText.setText(formatWorkoutInfoLine(workout));
                workoutViewIds.add(scheduledWorkoutView.getId());
                scheduledWorkoutView.setOnClickListener(this);
                workoutList.addView(scheduledWorkoutView);
            }
        }
    }

    /**
     * An index with no tab child is ignored; the selected tab gets the highlight background and
     * the others light grey.
     */
    private void setTabBackground(int index, boolean isSelectedTab) {
        View tab = tabList.getChildAt(index);
        if (tab != null) {
            View dayBackgroundImage = tab.findViewById(R.id.workout_schedule_day_button);
            if (isSelectedTab) {
                dayBackgroundImage.setBackgroundResource(com.solveren.android.R.drawable.rounded_rectangle_sun);
            } else {
                dayBackgroundImage.setBackgroundResource(com.solveren.android.R.drawable.rounded_rectangle_grey_lightest);
            }
        }
    }

    /**
     * Each tab shows the icon of its day's first workout and a count of the rest, so three
     * workouts show that icon and "+2". A null or empty day clears the icon and hides the count.
     */
    private void setTabIcons() {
        for (int tabIndex = 0; tabIndex < numberOfTabs; ++tabIndex) {
            View tab = tabList.getChildAt(tabIndex);
            ArrayList<ScheduledWorkout> workoutsForDay = workoutSchedule.getWorkoutsForDayByIndex(tabIndex);
            ImageView dayButton = (ImageView)tab.findViewById(R.id.workout_schedule_day_button);
            TextView dayText = (TextView)tab.findViewById(R.id.workout_schedule_plus_text);
            if (workoutsForDay == null || workoutsForDay.isEmpty()) {
                dayButton.setImageDrawable(null);
                dayText.setVisibility(View.GONE);
            } else {
                ScheduledWorkout primaryWorkout = workoutsForDay.get(0);
                ExerciseType primaryWorkoutExerciseType = primaryWorkout.getExerciseType();
                int iconResource = exerciseIcons.getResIdForExerciseType(primaryWorkoutExerciseType);
                dayButton.setImageResource(iconResource);
                if (workoutsForDay.size() > 1) {
                    dayText.setVisibility(View.VISIBLE);
                    dayText.setText("+" + (workoutsForDay.size() - 1));
                } else {
                    dayText.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Adds up calorie estimates for every workout across all seven days, using the latest weight
     * or a default, medium intensity and 0.0 as the fifth argument.
     */
    private void updateCaloriesBurned() {
        int totalCalories = 0;
        CalorieCalculator calculator = new CalorieCalculator();
        float currentWeight = WeighInUtils.getLatestUserWeightOrDefault(context);
        for (int dayIndex = 0; dayIndex < numberOfTabs; ++dayIndex) {
            List<ScheduledWorkout> scheduledWorkoutList = workoutSchedule.getWorkoutsForDayByIndex(dayIndex);
            if (scheduledWorkoutList != null) {
                for (ScheduledWorkout scheduledWorkout : scheduledWorkoutList) {
                    // The calculator is reset before each workout and reused, and each result goes
                    // into the running total.
                    calculator.reset();
                    calculator.updateCalories(scheduledWorkout.getDurationInMillis(),
                            currentWeight, scheduledWorkout.getExerciseType(),
                            scheduledWorkout.getDistanceInMeters(), 0.0, Intensity.medium);
                    totalCalories += calculator.getCalories();
                }
            }
        }
        maybeUpdateOrClearTotalCaloriesText(totalCalories);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        workoutSettings.setShowExerciseReminders(isChecked);
    }

    /**
     * Handles three cases by view: the add button, a tab, or a row found in workoutViewIds. The
     * add button sends only the day index, so the edit screen opens in new-workout mode; a row
     * also sends its position, which puts that screen in edit mode.
     */
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.workout_schedule_add_workout) {
            Intent addWorkoutIntent = new Intent(context, AddEditWorkoutActivity.class);
            addWorkoutIntent.putExtra("indexOfDayOfWeek", selectedDayIndex);
            context.startActivity(addWorkoutIntent);
        } else if (viewId == R.id.workout_schedule_tab) {
            // The tab's child position is the day index, because tabs were labeled in the same
            // order.
            selectTabByIndex(tabList.indexOfChild(view));
        } else {
            if (workoutViewIds.contains(view.getId())) {
                int indexOfWorkoutForDay = workoutList.indexOfChild(view);
                Intent addWorkoutIntent = new Intent(context, AddEditWorkoutActivity.class);
                addWorkoutIntent.putExtra("indexOfDayOfWeek", selectedDayIndex);
                addWorkoutIntent.putExtra("indexOfWorkoutForDay", indexOfWorkoutForDay);
                context.startActivity(addWorkoutIntent);
            }
        }
    }

    public void updateUI() {
        // Read from the cache again on every call instead of being kept from construction.
        workoutSchedule = WorkoutScheduleCache.getCachedWorkoutSchedule(context);
        if(workoutSettings.hasExerciseReminderPreference()) {
            workoutReminderCheckbox.setChecked(workoutSettings.getShowExerciseReminders());
        } else {
            workoutReminderCheckbox.setChecked(false);
        }
        // Selecting the current tab again rebuilds its rows from the newly loaded schedule.
        selectTabByIndex(selectedDayIndex);
        setTabIcons();
        updateCaloriesBurned();
    }
}
