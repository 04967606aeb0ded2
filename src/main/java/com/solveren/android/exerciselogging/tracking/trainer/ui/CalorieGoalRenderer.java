/*
 * Fills the goal panel for a calorie goal. The constructor writes the goal label once from the
 * stored calorie goal. Each update call refreshes the percentage complete and the estimated total
 * time, both taken from CalorieGoalProgressCalculator over the recorder's exercise. The static
 * getToastMessage reuses the same goal text without needing a renderer instance.
 */
package com.solveren.android.exerciselogging.tracking.trainer.ui;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import com.solveren.android.exerciselogging.exercise.ExerciseRecorder;
import com.solveren.android.exerciselogging.stats.StatisticsFromCalculators;
import com.solveren.android.exerciselogging.tracking.trainer.CalorieGoalProgressCalculator;
import com.solveren.android.exerciselogging.tracking.trainer.TrainerSettings;
import com.lorbebex.CardioTrainer.utils.DurationDetails;
import com.lorbebex.resources.R;

public class CalorieGoalRenderer implements GoalRenderer {

    private Context appContext;

    private TrainerSettings trainerSettings;
    private CalorieGoalProgressCalculator calculator;

    private TextView finalTimeDisplay;
    private TextView percentageCompleteDisplay;

    /**
     * Views are looked up in the parent activity, so its layout must already contain the goal
     * panel ids. trainerSettings must be set before initializeGoalLabel, which reads it.
     */
    public CalorieGoalRenderer(Activity parentActivity, ExerciseRecorder exerciseRecorder) {
        appContext = parentActivity.getApplicationContext();

        trainerSettings = new TrainerSettings(appContext);
        StatisticsFromCalculators stats = new StatisticsFromCalculators(exerciseRecorder);
        calculator = new CalorieGoalProgressCalculator(exerciseRecorder.getExercise(), stats, trainerSettings);

        initializeGoalLabel(parentActivity);

        finalTimeDisplay = (TextView) parentActivity.findViewById(R.id.est_final_value_text);
        percentageCompleteDisplay = (TextView) parentActivity.findViewById(R.id.goal_percentage_text);
    }

    private void initializeGoalLabel(Activity parentActivity) {
        TextView goalLabe = (TextView) parentActivity.findViewById(R.id.goal_text);
        goalLabe.setText(appContext.getString(R.string.trainer_goal_label) + " "
                + getGoalText(appContext, trainerSettings));
    }

    public static String getToastMessage(Context appContext, TrainerSettings trainerSettings) {
        return appContext.getString(R.string.trainer_calorie_goal_set) + " "
                + getGoalText(appContext, trainerSettings);
    }

    /**
     * The goal number, a space, then the calorie unit string; both the label and the toast use
     * this.
     */
    private static String getGoalText(Context appContext, TrainerSettings trainerSettings) {
        return trainerSettings.getCalorieGoal() + " " + appContext.getString(R.string.trainer_cal);
    }

    @Override
    public void update() {
        percentageCompleteDisplay.setText(calculator.getPercentageComplete() + "%");

        String estimateString = "-.-";
        long estimatedFinalTimeInMillisecs = calculator.getEstimatedFinalTimeInMillisecs();
        // An estimate of 1 ms or less, including zero or a negative value, shows the "-.-"
        // placeholder instead of a duration.
        if (estimatedFinalTimeInMillisecs > 1) {
            estimateString = DurationDetails.getDurationStringHoursMinSec(estimatedFinalTimeInMillisecs);
        }
        finalTimeDisplay.setText(estimateString);
    }
}
