/*
 * Fills the goal panel for a time goal. The label shows the stored minutes. Each update shows the
 * percentage of the goal elapsed and the projected distance at the goal's end, both from
 * TimeGoalProgressCalculator. The distance uses the user's unit system, with the unit label taken
 * from DistanceGoalRenderer so both panels name units the same way. getToastMessage serves the
 * setup screen without a renderer.
 */
package com.solveren.android.exerciselogging.tracking.trainer.ui;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import com.solveren.android.exerciselogging.exercise.ExerciseRecorder;
import com.solveren.android.exerciselogging.settings.UserSettings;
import com.solveren.android.exerciselogging.stats.StatisticsFromCalculators;
import com.solveren.android.exerciselogging.tracking.trainer.TimeGoalProgressCalculator;
import com.solveren.android.exerciselogging.tracking.trainer.TrainerSettings;
import com.lorbebex.CardioTrainer.utils.Utils;
import com.lorbebex.resources.R;

public class TimeGoalRenderer implements GoalRenderer {

    private Context appContext;

    private UserSettings userSettings;
    private TrainerSettings trainerSettings;

    private TextView finalDistanceDisplay;
    private TextView percentageCompleteDisplay;

    private TimeGoalProgressCalculator calculator;

    public TimeGoalRenderer(Activity parentActivity, ExerciseRecorder exerciseRecorder) {
        appContext = parentActivity.getApplicationContext();

        userSettings = new UserSettings(appContext);
        trainerSettings = new TrainerSettings(appContext);
        StatisticsFromCalculators stats = new StatisticsFromCalculators(exerciseRecorder);
        calculator = new TimeGoalProgressCalculator(exerciseRecorder.getExercise(), stats, trainerSettings);

        initializeGoalLabel(parentActivity);

        finalDistanceDisplay = (TextView) parentActivity.findViewById(R.id.est_final_value_text);
        percentageCompleteDisplay = (TextView) parentActivity.findViewById(R.id.goal_percentage_text);
    }

    private void initializeGoalLabel(Activity parentActivity) {
        TextView goalLabe = (TextView) parentActivity.findViewById(R.id.goal_text);
        goalLabe.setText(appContext.getString(R.string.trainer_goal_label) + " "
                + getGoalText(appContext, trainerSettings));
    }

    public static String getToastMessage(Context appContext, TrainerSettings trainerSettings) {
        return appContext.getString(R.string.trainer_time_goal_set) + " "
                + getGoalText(appContext, trainerSettings);
    }

    /**
     * The minutes and the abbreviated unit are joined with no space, so 30 is followed directly by
     * the unit string.
     */
    private static String getGoalText(Context appContext, TrainerSettings trainerSettings) {
        return trainerSettings.getTimeGoalInMinutes() + appContext.getString(R.string.abbreviated_unit_minute);
    }

    @Override
    public void update() {
        percentageCompleteDisplay.setText(calculator.getPercentageComplete() + "%");

        // The placeholder also carries the unit, so the readout keeps its unit while no estimate
        // is available.
        String unit = DistanceGoalRenderer.getUnit(userSettings, appContext);
        String distanceString = "-.- " + unit;
        float estimatedFinalDistance = calculator.getEstimatedFinalDistance();
        // Projections of 0.1 or less, such as a zero projection, show the placeholder.
        if (estimatedFinalDistance > 0.1f) {
            // The raw projection is passed with the imperial flag so the formatter converts it to
            // match the unit label.
            distanceString = Utils.getDistanceInDisplayFormat(userSettings.isDisplayingImperialUnits(),
                    estimatedFinalDistance, 1) + " " + unit;
        }
        finalDistanceDisplay.setText(distanceString);
    }
}
