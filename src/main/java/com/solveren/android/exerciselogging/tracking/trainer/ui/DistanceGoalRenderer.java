/*
 * Fills the goal panel for a distance goal. The label shows the stored goal in the user's unit
 * system. Each update shows the percentage complete and an estimated total time from
 * DistanceGoalProgressCalculator. Its static helpers format the goal text and pick the unit label.
 * The setup screen's toast uses them, and TimeGoalRenderer borrows getUnit for its distance
 * readout.
 */
package com.solveren.android.exerciselogging.tracking.trainer.ui;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import com.solveren.android.exerciselogging.exercise.ExerciseRecorder;
import com.solveren.android.exerciselogging.settings.UserSettings;
import com.solveren.android.exerciselogging.stats.StatisticsFromCalculators;
import com.solveren.android.exerciselogging.tracking.trainer.DistanceGoalProgressCalculator;
import com.solveren.android.exerciselogging.tracking.trainer.TrainerSettings;
import com.lorbebex.CardioTrainer.utils.DurationDetails;
import com.lorbebex.CardioTrainer.utils.Utils;
import com.lorbebex.resources.R;

public class DistanceGoalRenderer implements GoalRenderer {

    private Context appContext;

    private UserSettings userSettings;
    private TrainerSettings trainerSettings;
    private DistanceGoalProgressCalculator calculator;

    private TextView finalTimeDisplay;
    private TextView percentageCompleteDisplay;

    /**
     * The label is written in the constructor only after userSettings and trainerSettings are
     * assigned, because getGoalText reads both.
     */
    public DistanceGoalRenderer(Activity parentActivity, ExerciseRecorder exerciseRecorder) {
        appContext = parentActivity.getApplicationContext();

        userSettings = new UserSettings(appContext);
        trainerSettings = new TrainerSettings(appContext);
        StatisticsFromCalculators stats = new StatisticsFromCalculators(exerciseRecorder);
        calculator = new DistanceGoalProgressCalculator(exerciseRecorder.getExercise(), stats, trainerSettings);

        initializeGoalLabel(parentActivity);

        finalTimeDisplay = (TextView) parentActivity.findViewById(R.id.est_final_value_text);
        percentageCompleteDisplay = (TextView) parentActivity.findViewById(R.id.goal_percentage_text);
    }

    private void initializeGoalLabel(Activity parentActivity) {
        TextView goalLabe = (TextView) parentActivity.findViewById(R.id.goal_text);
        goalLabe.setText(appContext.getString(R.string.trainer_goal_label) + " "
                + getGoalText(appContext, userSettings, trainerSettings));
    }

    /**
     * The goal is kept in meters. getDistanceInDisplayFormat receives the imperial flag to convert
     * it, and the matching unit label is appended after a space.
     */
    public static String getGoalText(Context appContext, UserSettings userSettings, TrainerSettings trainerSettings) {
        return Utils.getDistanceInDisplayFormat(userSettings.isDisplayingImperialUnits(),
                trainerSettings.getDistanceGoalInMeters(), 1) + " " + getUnit(userSettings, appContext);
    }

    public static String getToastMessage(Activity parentActivity, UserSettings userSettings,
            TrainerSettings trainerSettings) {
        Context appContext = parentActivity.getApplicationContext();
        return appContext.getString(R.string.trainer_distance_goal_set) + " "
                + getGoalText(appContext, userSettings, trainerSettings);
    }

    /**
     * Both the number formatting and this label read the same isDisplayingImperialUnits flag,
     * which keeps the value and its unit consistent.
     */
    public static String getUnit(UserSettings userSettings, Context appContext) {
        return userSettings.isDisplayingImperialUnits() ? appContext
                .getString(R.string.statistics_unit_imperial) : appContext
                .getString(R.string.statistics_unit_international);
    }

    @Override
    public void update() {
        percentageCompleteDisplay.setText(calculator.getPercentageComplete() + "%");

        String estimateString = "-.-";
        long estimatedFinalTimeInMillisecs = calculator.getEstimatedFinalTimeInMillisecs();
        // Estimates of 1 ms or less show the "-.-" placeholder.
        if (estimatedFinalTimeInMillisecs > 1) {
            estimateString = DurationDetails.getDurationStringHoursMinSec(estimatedFinalTimeInMillisecs);
        }
        finalTimeDisplay.setText(estimateString);
    }
}
