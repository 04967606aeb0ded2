/*
 * Shows progress toward a time goal. The goal label shows the target minutes, and update() shows
 * the completed percentage and an estimated final distance in the user's units. A
 * TimeGoalProgressCalculator over the recorder's exercise and statistics supplies both values. The
 * unit label is borrowed from DistanceGoalRenderer.getUnit, so both goal types use the same unit
 * text.
 */
package com.lorbebex.CardioTrainer.trainer.ui;

import com.solveren.android.exerciselogging.tracking.trainer.ui.GoalRenderer;
import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import com.solveren.android.exerciselogging.exercise.ExerciseRecorder;
import com.lorbebex.CardioTrainer.settings.UserSettings;
import com.solveren.android.exerciselogging.stats.StatisticsFromCalculators;
import com.solveren.android.exerciselogging.tracking.trainer.TimeGoalProgressCalculator;
import com.solveren.android.exerciselogging.tracking.trainer.TrainerSettings;
import com.lorbebex.CardioTrainer.utils.Utils;
import com.lorbebex.resources.R;

/**
 * Helps to render the time goal progress
 */
public class TimeGoalRenderer implements GoalRenderer {

    private Context appContext;
    private UserSettings userSettings;
    private TrainerSettings trainerSettings;
    private TimeGoalProgressCalculator calculator;
    private TextView finalDistanceDisplay;
    private TextView percentageCompleteDisplay;
    
    public TimeGoalRenderer(Activity parentActivity, ExerciseRecorder recorder) {
        this.appContext = parentActivity.getApplicationContext();
        this.userSettings = new UserSettings(appContext);
        this.trainerSettings = new TrainerSettings(appContext);
        this.calculator = new TimeGoalProgressCalculator(recorder.getExercise(), new StatisticsFromCalculators(recorder), trainerSettings);
        
        initializeGoalLabel(parentActivity);
        
        // Bound to the same view id the other renderers fill with an estimated final time; here it
        // holds a distance instead.
        finalDistanceDisplay = parentActivity.findViewById(R.id.est_final_value_text);
        percentageCompleteDisplay = parentActivity.findViewById(R.id.goal_percentage_text);
    }
    
    private void initializeGoalLabel(Activity parentActivity) {
        TextView goalLabel = parentActivity.findViewById(R.id.goal_text);
        
        goalLabel.setText(appContext.getString(R.string.trainer_goal_label) + " " + getGoalText(appContext, trainerSettings));
    }
    
    /**
     * @return message to display a toast to the user indicating that the goal has been set.
     */
    public static String getToastMessage(Context appContext, TrainerSettings trainerSettings) {
        return appContext.getString(R.string.trainer_time_goal_set) + " " + getGoalText(appContext, trainerSettings);
    }
    
    /**
     * @return A String label which describes the time in minutes being used for this goal.
     */
    private static String getGoalText(Context appContext, TrainerSettings trainerSettings) {
        // The minute count is concatenated directly with the abbreviated unit and no space is
        // added; a 30 minute goal shows "30" followed by that abbreviation.
        return trainerSettings.getTimeGoalInMinutes() + appContext.getString(R.string.abbreviated_unit_minute);
    }


    @Override
    public void update() {
        percentageCompleteDisplay.setText(calculator.getPercentageComplete() + "%");
        
        String distance = DistanceGoalRenderer.getUnit(userSettings, appContext);
        
        // The unit label is appended in both branches, so even the placeholder carries a unit.
        String estimatedFinalDistanceText = "-.- " + distance;
        
        float estimatedFinalDistance = calculator.getEstimatedFinalDistance();
        // Estimates of 0.1 or below keep the placeholder; for example 0.05 shows "-.- " plus the
        // unit, while 2500.0 is passed to getDistanceInDisplayFormat with the imperial flag and 1
        // as its last argument.
        if (estimatedFinalDistance > 0.1f) {
            estimatedFinalDistanceText = Utils.getDistanceInDisplayFormat(
                    userSettings.isDisplayingImperialUnits(), estimatedFinalDistance, 1) + " " + distance;
        }
        finalDistanceDisplay.setText(estimatedFinalDistanceText);
    }
}
