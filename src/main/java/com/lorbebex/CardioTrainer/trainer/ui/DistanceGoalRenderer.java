/*
 * Shows progress toward a distance goal, formatting distances in imperial or international units
 * according to the user's settings. The constructor writes the goal label once and binds the
 * percentage and estimated-final-time views. After that, update() refreshes those two views from a
 * DistanceGoalProgressCalculator over the recorder's exercise and statistics. The static
 * getGoalText and getUnit are public, so the toast message here and TimeGoalRenderer can produce
 * the same distance and unit text without an instance.
 */
package com.lorbebex.CardioTrainer.trainer.ui;

import com.solveren.android.exerciselogging.tracking.trainer.ui.GoalRenderer;
import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import com.solveren.android.exerciselogging.exercise.ExerciseRecorder;
import com.lorbebex.CardioTrainer.settings.UserSettings;
import com.solveren.android.exerciselogging.stats.StatisticsFromCalculators;
import com.solveren.android.exerciselogging.tracking.trainer.DistanceGoalProgressCalculator;
import com.solveren.android.exerciselogging.tracking.trainer.TrainerSettings;
import com.lorbebex.CardioTrainer.utils.DurationDetails;
import com.lorbebex.CardioTrainer.utils.Utils;
import com.lorbebex.resources.R;

/**
 * Helps to render the distance goal progress
 */
public class DistanceGoalRenderer implements GoalRenderer {

    private Context appContext;
    private UserSettings userSettings;
    private TrainerSettings trainerSettings;
    private DistanceGoalProgressCalculator calculator;
    private TextView finalTimeDisplay;
    private TextView percentageCompleteDisplay;
    
    public DistanceGoalRenderer(Activity parentActivity, ExerciseRecorder recorder) {
        this.appContext = parentActivity.getApplicationContext();
        // UserSettings is used only for the unit choice in the goal label; update() does not
        // consult it, because it shows a time rather than a distance.
        this.userSettings = new UserSettings(appContext);
        this.trainerSettings = new TrainerSettings(appContext);
        this.calculator = new DistanceGoalProgressCalculator(recorder.getExercise(), new StatisticsFromCalculators(recorder), trainerSettings);
        
        initializeGoalLabel(parentActivity);
        
        finalTimeDisplay = parentActivity.findViewById(R.id.est_final_value_text);
        percentageCompleteDisplay = parentActivity.findViewById(R.id.goal_percentage_text);
    }
    
    private void initializeGoalLabel(Activity parentActivity) {
        TextView goalLabel = parentActivity.findViewById(R.id.goal_text);
        
        goalLabel.setText(appContext.getString(R.string.trainer_goal_label) + " " + getGoalText(appContext, userSettings, trainerSettings));
    }
    
    /**
     * @return A String label which describes the distance being used for this goal.  Formatted
     * based on the user's settings.
     */
    public static String getGoalText(Context appContext, UserSettings userSettings, TrainerSettings trainerSettings) {
        // The goal is stored in meters; converting it to the display unit is left to
        // Utils.getDistanceInDisplayFormat, which also receives the imperial flag and 1 as its
        // last argument.
        float distanceMeters = trainerSettings.getDistanceGoalInMeters();
        
        StringBuilder builder = new StringBuilder();
        builder.append(Utils.getDistanceInDisplayFormat(userSettings.isDisplayingImperialUnits(), distanceMeters, 1));        
        builder.append(" ").append(getUnit(userSettings, appContext));
        return builder.toString();
    }
    
    /**
     * @return message to display a toast to the user indicating that the goal has been set.
     */
    public static String getToastMessage(Activity parentActivity, UserSettings userSettings, TrainerSettings trainerSettings) {
        // String lookup goes through the application context, as in the constructor, so the toast
        // text and the on-screen label come from the same resources.
        Context appContext = parentActivity.getApplicationContext();

        return appContext.getString(R.string.trainer_distance_goal_set) + " " + getGoalText(appContext, userSettings, trainerSettings);
    }

    public static String getUnit(UserSettings userSettings, Context appContext) {
        // The unit string is chosen by the same imperial flag that getGoalText uses to format the
        // distance, so the number and its unit agree.
        return userSettings.isDisplayingImperialUnits() ? appContext.getString(R.string.statistics_unit_imperial) : appContext.getString(R.string.statistics_unit_international);

    }

    @Override
    public void update() {
        percentageCompleteDisplay.setText(calculator.getPercentageComplete() + "%");
        
        String estimatedFinalTimeText = "-.-";
        long estimatedFinalTime = calculator.getEstimatedFinalTimeInMillisecs();
        // Estimates of 1 ms or less show "-.-"; only values above 1 are passed to DurationDetails
        // for formatting.
        if (estimatedFinalTime > 1) {
            estimatedFinalTimeText = DurationDetails.getDurationStringHoursMinSec(estimatedFinalTime);
        }
        finalTimeDisplay.setText(estimatedFinalTimeText);
    }
}
