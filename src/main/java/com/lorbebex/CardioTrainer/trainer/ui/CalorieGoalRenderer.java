/*
 * Shows progress toward a calorie goal in views of the parent activity. The constructor writes the
 * fixed goal label once from the stored calorie goal and binds the percentage and
 * estimated-final-time views. After that, update() refreshes only those two views, using a
 * CalorieGoalProgressCalculator built over the recorder's exercise and statistics. getGoalText
 * serves both the label and the static toast message, so both show the same goal-and-unit text.
 */
package com.lorbebex.CardioTrainer.trainer.ui;

import com.solveren.android.exerciselogging.tracking.trainer.ui.GoalRenderer;
import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import com.solveren.android.exerciselogging.exercise.ExerciseRecorder;
import com.solveren.android.exerciselogging.stats.StatisticsFromCalculators;
import com.solveren.android.exerciselogging.tracking.trainer.CalorieGoalProgressCalculator;
import com.solveren.android.exerciselogging.tracking.trainer.TrainerSettings;
import com.lorbebex.CardioTrainer.utils.DurationDetails;
import com.lorbebex.resources.R;

/**
 * Helps to render the calories goal progress
 */
public class CalorieGoalRenderer implements GoalRenderer {

    private Context appContext;
    private TrainerSettings trainerSettings;
    private CalorieGoalProgressCalculator calculator;
    private TextView finalTimeDisplay;
    private TextView percentageCompleteDisplay;
    
    public CalorieGoalRenderer(Activity parentActivity, ExerciseRecorder recorder) {
        this.appContext = parentActivity.getApplicationContext();
        this.trainerSettings = new TrainerSettings(appContext);
        // The calculator gets the same TrainerSettings instance that supplies the goal label, so
        // the label and the progress figures read one settings object.
        this.calculator = new CalorieGoalProgressCalculator(recorder.getExercise(), new StatisticsFromCalculators(recorder), trainerSettings);
        
        initializeGoalLabel(parentActivity);
        
        // These view ids are the same ones the distance and time renderers bind, so whichever
        // renderer was built most recently is the one whose text appears there.
        finalTimeDisplay = parentActivity.findViewById(R.id.est_final_value_text);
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
        return appContext.getString(R.string.trainer_calorie_goal_set) + " " + getGoalText(appContext, trainerSettings);
    }
    
    /**
     * @return A String label which describes the calorie amount being used for this goal.
     */
    private static String getGoalText(Context appContext, TrainerSettings trainerSettings) {
        
        StringBuilder builder = new StringBuilder();
        // The goal is appended as getCalorieGoal returns it, followed by a space and the localized
        // calorie unit; a goal of 500 gives "500 " followed by that unit string.
        builder.append(trainerSettings.getCalorieGoal()).append(" ").append(appContext.getString(R.string.trainer_cal));
        return builder.toString();
    }


    @Override
    public void update() {
        percentageCompleteDisplay.setText(calculator.getPercentageComplete() + "%");
        
        String estimatedFinalTimeText = "-.-";
        long estimatedFinalTime = calculator.getEstimatedFinalTimeInMillisecs();
        // Estimates of 1 ms or less, including zero or negative values, keep the "-.-"
        // placeholder; for example 0 shows "-.-", while 90000 is passed to DurationDetails for
        // formatting.
        if (estimatedFinalTime > 1) {
            estimatedFinalTimeText = DurationDetails.getDurationStringHoursMinSec(estimatedFinalTime);
        }
        finalTimeDisplay.setText(estimatedFinalTimeText);
    }
}
