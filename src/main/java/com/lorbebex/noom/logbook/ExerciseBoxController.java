/*
 * Fills the logbook's exercise box. update takes today's summary from the cached history manager,
 * sets the pie chart, chooses the box title and refreshes the week strip from the cached workout
 * schedule. The constructor binds the views and registers this object as their click listener, so
 * it must run before update. Clicks open the drawer or start manual entry or tracking, returning
 * to the trainer when a trainer task opened the screen.
 */
package com.lorbebex.noom.logbook;

import android.content.Intent;
import android.view.View;

import com.solveren.common.utils.DateUtils;
import com.solveren.common.utils.TimeUtils;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.android.exerciselogging.exercise.ExerciseHistoryManager;
import com.solveren.android.exerciselogging.exercise.ExerciseHistoryManagerCache;
import com.solveren.android.exerciselogging.exercise.ExerciseInfo;
import com.lorbebex.CardioTrainer.manualinput.ManualInputActivity;
import com.solveren.android.exerciselogging.scheduler.DailyExerciseStatus;
import com.solveren.android.exerciselogging.scheduler.DailyExerciseStatus.Status;
import com.solveren.android.exerciselogging.scheduler.ScheduleStatusCalculator;
import com.solveren.android.exerciselogging.scheduler.WorkoutScheduleCache;
import com.lorbebex.CardioTrainer.tracking.TrackingActivityCommon;
import com.lorbebex.CardioTrainer.tracking.TrackingMapActivity;
import com.lorbebex.common.android.ui.fonts.CustomFont;
import com.lorbebex.common.android.ui.piechart.PieChart;
import com.lorbebex.noom.logbook.WeekLogEntryView.DailyRequirementState;
import com.lorbebex.noom.trainer.NoomCoachFlowUtils;
import com.lorbebex.noom.ui.BoxLayout;
import com.lorbebex.noom.ui.BoxLayoutDrawerController;
import com.lorbebex.noom.ui.DrawerButton;
import com.lorbebex.noom.ui.PieChartUtils;
import com.lorbebex.resources.R;

import java.util.Calendar;
import java.util.List;

public class ExerciseBoxController implements View.OnClickListener{

    /**
     * Inactivity threshold in days: with no calories today, a latest exercise 4 or more days back
     * gives the inactive title.
     */
    private final static int DAYS_AFTER_WHICH_TO_SHOW_RED_GLOW = 4;    
    private final static int EXERCISE_COMPLETED_COLOR =  R.color.blueberry;
    
    private FragmentContext context;
    private final PieChart pieChart;
    private final BoxLayout exerciseBox;
    private final WeekLogView exerciseWeekLogView;
    private final DrawerButton recordPreviousWorkoutButton;
	private final DrawerButton startWorkoutButton;

	
    /**
     * The fragment's layout must already hold these ids with these view types, since each lookup
     * is cast and used straight away.
     */
    public ExerciseBoxController(FragmentContext context) {
        this.context = context;
        
        pieChart = (PieChart) context.findViewById(R.id.logbook_exercise_piechart);
        pieChart.setTypeface(CustomFont.REGULAR.getTypeface(context));
        pieChart.setOnClickListener(this);
        
        exerciseBox = (BoxLayout) context.findViewById(R.id.exerciseBox);
        
        exerciseWeekLogView = (WeekLogView)context.findViewById(R.id.exercise_week_log_view);
        exerciseWeekLogView.setRequirementCompletedColor(EXERCISE_COMPLETED_COLOR);
        exerciseWeekLogView.setOnClickListener(this);
        
        recordPreviousWorkoutButton = (DrawerButton)context.findViewById(R.id.logPreviousWorkoutButton);
        recordPreviousWorkoutButton.setOnClickListener(this);
        
        startWorkoutButton = (DrawerButton)context.findViewById(R.id.startWorkoutButton);
        startWorkoutButton.setOnClickListener(this); 
    }
    
    /**
     * Statuses are computed once here and captured by the provider, so the strip reflects the
     * schedule as of the last update.
     */
    private void updateWeekView() {
        final ScheduleStatusCalculator calculator = new ScheduleStatusCalculator(context, WorkoutScheduleCache.getCachedWorkoutSchedule(context));
        final List<List<DailyExerciseStatus>> statuses = calculator.calculateStatuses();
        exerciseWeekLogView.setDailyStateProvider(new WeekLogEntryView.DailyRequirementStateProvider() {
			
			@Override
			public DailyRequirementState getRequirementStateForDay(Calendar day) { 
                // Calendar numbers Sunday 1 to Saturday 7, so a Tuesday gives 3 and reads index 2;
                // a list shorter than the day number leaves that day with nothing required.
                int dayOfWeek = day.get(Calendar.DAY_OF_WEEK);
                if (statuses.size() >= dayOfWeek) {
                    List<DailyExerciseStatus> dayStatus = statuses.get(dayOfWeek - 1);
                    // Only the first status of the day counts; a null or empty list means nothing
                    // is required.
                    if (dayStatus != null && !dayStatus.isEmpty()) {
                        Status status = dayStatus.get(0).getStatus();
                        // Days not before the current moment are never marked, and any status
                        // other than completed, unplanned or missed also falls through to nothing
                        // required.
                        if (day.before(Calendar.getInstance())) {
                            if (status == Status.COMPLETED || status == Status.UNPLANNED) {
                                return DailyRequirementState.COMPLETE;
                            } else if (status == Status.MISSED) {
                                return DailyRequirementState.INCOMPLETE;
                            }
                        }
                    }
                }
                return DailyRequirementState.NOTHING_REQUIRED;
			}
		});
    }
    
    public void update() {
        ExerciseHistoryManager exerciseHistoryManager = ExerciseHistoryManagerCache.getCachedExerciseHistoryManager(context);
        ExerciseHistoryManager.HistorySummary summary = exerciseHistoryManager.getTodaysHistorySummary();

        // This int is both the pie chart text and the test for activity today.
        int todayCalories = (int) summary.totalCalories;
        
        pieChart.setText(Integer.toString(todayCalories));
        PieChartUtils.updatePieChartForExerciseHistory(pieChart, summary);
        
        exerciseBox.setDrawerPosition(BoxLayoutDrawerController.DrawerPosition.CLOSED_ON_RIGHT);
        if (todayCalories > 0) {
            // With calories today, a manual-entry key in the starting arguments picks the
            // exercise-logged title.
            if (hasExerciseBeenLogged()) {
                exerciseBox.setTitle(R.string.logbook_workout_log_exercise_logged);
            } else {
                exerciseBox.setTitle(R.string.logbook_workout_log);
            }
        } else {
            setTitleAndGlowWhenNoActivity(exerciseHistoryManager.getLatestExercise());      
        }

        updateWeekView();
    }
    
    private void setTitleAndGlowWhenNoActivity(ExerciseInfo latestExercise) {
        // -1 stands for no exercise ever and stays below the threshold, so an empty history gets
        // the new-log title.
        int daysAgoCount = -1;
        if (latestExercise != null) {
            Calendar date = DateUtils.getCalendarFromTimeInMillis(latestExercise.startTime);
            daysAgoCount = TimeUtils.getHowManyDaysAgo(date);
        }

        String title;
        // Example: an exercise started 6 days ago gives 6 >= 4 and the inactive title formatted
        // with 6; one started 2 days ago gives the new-log title.
        if (daysAgoCount >= DAYS_AFTER_WHICH_TO_SHOW_RED_GLOW) {
            title =  context.getString(R.string.logbook_workout_log_exercise_inactive, daysAgoCount);
        } else {
            title = context.getString(R.string.logbook_workout_log_new);
        }
        exerciseBox.setTitle(title);
    }
    
    /**
     * -1 is the default that marks the key as absent, so only a stored key other than -1 counts as
     * logged.
     */
    private boolean hasExerciseBeenLogged() {
        int key = context.getStartingArguments().getInt("EXTRA_MANUAL_ADDEDEXERCISE_KEY", -1);
        return (key != -1);
    }

	@Override
	public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.logbook_exercise_piechart) {
            exerciseBox.openDrawer();
        } else if (viewId == R.id.exercise_week_log_view) {
            exerciseBox.openDrawer();
        } else if (viewId == R.id.logPreviousWorkoutButton) {
            // From a trainer task the activity starts with the trainer helper's intent instead of
            // the normal launch.
            if (NoomCoachFlowUtils.openedByTrainerTask(context.getStartingArguments())) {
                startActivityThatReturnsToTrainer(ManualInputActivity.class);       
            } else {
                context.startActivity(new Intent(context, ManualInputActivity.class));
            } 
        } else if (viewId == R.id.startWorkoutButton) {
            if (NoomCoachFlowUtils.openedByTrainerTask(context.getStartingArguments())) {
                startActivityThatReturnsToTrainer(TrackingMapActivity.class);
            } else {
                TrackingActivityCommon.startTrackingActivity(context);
            }
        }
	}

    @SuppressWarnings("rawtypes") 
	private void startActivityThatReturnsToTrainer(Class clazz) {
        Intent intent = NoomCoachFlowUtils.getIntentForActivityThatReturnsToTrainer(context, clazz);
        context.startActivity(intent);
    }
}
