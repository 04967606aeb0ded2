/*
 * Extends the basic task row with a horizontal calorie-burn bar for scheduled workout tasks. The
 * constructor adds the bar to the same parent as the secondary text, and each updateView call
 * first runs the base refresh and then sets the bar's maximum and progress from the task's planned
 * and burnt calories.
 */
package com.solveren.wlc.ui.tasklist.taskviews;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.lorbebex.noom.trainer.goals.decorator.DoScheduledWorkoutTaskDecorator;

public class DoScheduledWorkoutTaskView extends BaseTaskView<DoScheduledWorkoutTaskDecorator> {

    private ProgressBar calorieBurnProgressBar;

    public DoScheduledWorkoutTaskView(Context context, DoScheduledWorkoutTaskDecorator task) {
        super(context, task);
        // The calorie bar goes below the title and secondary text.
        calorieBurnProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        ((ViewGroup) secondaryTextView.getParent()).addView(calorieBurnProgressBar);
    }

    /**
     * Both values are rounded to whole calories, because the platform ProgressBar only takes ints;
     * for example 120.6 burnt against a plan of 300.2 gives progress 121 of 300.
     */
    private void updateProgressBar(float caloriesBurnt, double plannedCaloriesBurn, boolean animate) {
        int intPlannedCaloriesBurn = (int)Math.round(plannedCaloriesBurn);
        int intCaloriesBurnt = Math.round(caloriesBurnt);
        if(animate){
            calorieBurnProgressBar.setMax(intPlannedCaloriesBurn);
            calorieBurnProgressBar.setProgress(intCaloriesBurnt);

        }else {
            calorieBurnProgressBar.setMax(intPlannedCaloriesBurn);
            calorieBurnProgressBar.setProgress(intCaloriesBurnt);
        }
    }

    @Override
    public boolean updateView(boolean animate) {
        boolean succeeded = super.updateView(animate);

        if (calorieBurnProgressBar != null) {
            final double plannedCaloriesBurn;
            double originalPlannedCaloriesBurn = task.getPlannedCalorieBurn();
            // For a custom exercise with some calories logged, the maximum is set to the burnt
            // amount itself, so the bar shows full; otherwise it is measured against the planned
            // burn.
            if(task.isForCustomExercise() && task.getCaloriesBurnt(false) > 0 ){
                plannedCaloriesBurn= task.getCaloriesBurnt(false);
            }else {
                plannedCaloriesBurn= originalPlannedCaloriesBurn;
            }
            updateProgressBar(task.getCaloriesBurnt(false), plannedCaloriesBurn, animate);

        }
        return succeeded;
    }


}
