/*
 * Static helpers used by both walk widget updaters. They bind a click on the widget root that
 * opens the pedometer screen, fill an overlay container with ruler spacers and tick lines, pick
 * the ruler's end point, and estimate calories from steps. The three line templates are cached in
 * static fields and reused by every drawRuler call.
 */
package com.lorbebex.activitymonitor.widget;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.solveren.wlc.pedometer.PedometerActivity;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseType;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseTypeDatabase;
import com.lorbebex.CardioTrainer.exercisetype.model.Intensity;
import com.lorbebex.CardioTrainer.stats.CalorieCalculator;
import com.lorbebex.common.android.utils.CommonWidgetUtils;
import com.lorbebex.noom.NoomLauncher;
import com.lorbebex.noom.R;

public class WalkWidgetUtils {

    /**
     * At 0.75 m per step, 1000 steps count as 750 m.
     */
    private static final double PLACEHOLDER_STRIDE_LENGTH_METERS = 0.75;
    /**
     * Fixed body weight used for every calorie estimate.
     */
    private static final int DEFAULT_WEIGHT_IN_KG = 80;
    /**
     * These templates are created together on the first drawRuler call, using that call's package
     * name.
     */
    private static RemoteViews verticalLineView;
    private static RemoteViews goalLineView;
    private static RemoteViews expandingSpaceView;

    public static void assignWalkWidgetClickEvents(Context context, RemoteViews remoteViews, String analyticsLabel) {
        Intent pedometerActivityIntent = NoomLauncher.getIntentToLaunchActivity(context, PedometerActivity.class, true);
        // The whole root layout becomes the click target, and the label is passed to the binding
        // helper.
        CommonWidgetUtils.bindIntentToClickEventOfView(context, remoteViews, pedometerActivityIntent, R.id.widget_layout_root, analyticsLabel);
    }

    public static void drawRuler(int stepGoal, int maxPosition, RemoteViews remoteViews, int rulerOverlayResId, Context context) {

        if(verticalLineView == null) {
            verticalLineView = new RemoteViews(context.getPackageName(), R.layout.widget_white_vertical_line);
            goalLineView = new RemoteViews(context.getPackageName(), R.layout.widget_thick_vertical_line);
            expandingSpaceView = new RemoteViews(context.getPackageName(), R.layout.widget_blank_view);
        }

        // The container is emptied first, so each call replaces the ruler instead of adding to it.
        remoteViews.removeAllViews(rulerOverlayResId);

        // One tick per thousand steps, or ten per thousand when the goal is not a whole thousand.
        int numberOfThousands = maxPosition / 1000;
        // Steps past the last whole thousand of the goal, for example 500 for a 7500 goal.
        int goalRemainingEnd = stepGoal % 1000;
        int rulersPerThousand = (goalRemainingEnd != 0) ? 10 : 1;
        // Each thousand up to the end is one segment of spacers, optionally followed by a line.
        // For a 7500 goal and an 8000 end, segments 1 to 7 each hold 10 spacers and a thin line.
        // Segment 8 holds 5 spacers, the thick goal line, and 5 more spacers with no line. The
        // goal line therefore sits after 75 of the 80 spacers.
        for (int thousandIndex = 1; thousandIndex <= numberOfThousands; thousandIndex++) {

            // This branch applies only to the thousand that contains a non-whole-thousand goal,
            // and puts the thick line after goalRemainingEnd / 100 spacers.
            if(rulersPerThousand == 10 && (stepGoal/1000) == thousandIndex - 1) {

                int numberBeforeGoal = goalRemainingEnd / 100;
                int numberAfterGoal = 10 - numberBeforeGoal;

                addSpacesAndLine(numberBeforeGoal, goalLineView, remoteViews, rulerOverlayResId);

                RemoteViews whiteVerticalLine = verticalLineView;
                // The final segment ends with no line, because it is the ruler's right edge.
                if (thousandIndex == numberOfThousands) {
                    whiteVerticalLine = null;
                }
                addSpacesAndLine(numberAfterGoal, whiteVerticalLine, remoteViews, rulerOverlayResId);
            }
            else if(thousandIndex == numberOfThousands) {
                RemoteViews noLine = null;
                addSpacesAndLine(rulersPerThousand, noLine, remoteViews, rulerOverlayResId);
            }
            else if(rulersPerThousand == 1 && (stepGoal/1000) == thousandIndex) {
                addSpacesAndLine(rulersPerThousand, goalLineView, remoteViews, rulerOverlayResId);
            }
            else {
                addSpacesAndLine(rulersPerThousand, verticalLineView, remoteViews, rulerOverlayResId);
            }
        }
    }

    /**
     * Adds numberOfSpaces copies of the spacer, then the line unless it is null. Zero spaces adds
     * only the line.
     */
    private static void addSpacesAndLine(int numberOfSpaces, RemoteViews line, RemoteViews remoteViews, int overlayContainerId) {
        for (int spaceIndex = 0; spaceIndex < numberOfSpaces; spaceIndex++) {
            remoteViews.addView(overlayContainerId, expandingSpaceView);
        }
        if(line != null) {
            remoteViews.addView(overlayContainerId, line);
        }
    }

    /**
     * Returns a whole thousand no lower than the goal, keeping the current end when it already
     * qualifies.
     */
    public static int adjustMaxPosition(int currentStepCount, int stepGoal, int currentMaxPosition) {

        int newMaxPosition = currentMaxPosition;

        if(currentStepCount > currentMaxPosition) {
            // Steps beyond the end raise it to the next thousand above the count, so 8200 steps
            // give 9000 and exactly 8000 steps give 9000 as well.
            int numStepsInThousands = (currentStepCount / 1000) + 1;
            newMaxPosition = numStepsInThousands * 1000;
        }

        // This also catches an end that is not a whole thousand, such as a freshly reset goal of
        // 7500, which becomes 8000.
        if(stepGoal > newMaxPosition || newMaxPosition % 1000 != 0) {
            newMaxPosition = ((stepGoal / 1000) + 1) * 1000;
        }

        return newMaxPosition;
    }

    public static double getCaloriesBurnedMediumIntensityGivenSteps(int numSteps) {
        // Distance in meters, for example 10000 steps × 0.75 = 7500 m.
        double pedometerDistanceRun = numSteps * PLACEHOLDER_STRIDE_LENGTH_METERS;
        CalorieCalculator calorieCalculator = new CalorieCalculator();
        // Uses the default walking exercise type at medium intensity and 80 kg, with 0 for the
        // first argument and 0.0 for the fifth.
        calorieCalculator.updateCalories(0L, DEFAULT_WEIGHT_IN_KG, ExerciseTypeDatabase.getDefaultExerciseTypeForCategory(ExerciseType.Category.WALKING), pedometerDistanceRun, 0.0, Intensity.medium);
        return calorieCalculator.getCalories();
    }

}
