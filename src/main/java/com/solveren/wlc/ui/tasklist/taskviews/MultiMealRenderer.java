/*
 * Wires a multi meal task's data into its task view: it finds the CalorieBudgetProgressBar and
 * title TextView inside the given TaskView, makes the bar visible, sets the title from the meal
 * count, and animates the bar to the share of the calorie budget already logged. Values are read
 * fresh from the task decorator on every update call, so callers re-run the update methods after
 * the task changes.
 */
package com.solveren.wlc.ui.tasklist.taskviews;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.solveren.wlc.ui.R;
import com.lorbebex.noom.trainer.goals.decorator.LogMultiMealTaskDecorator;

// Renders the calorie budget progress bar and the number of meals title of a multi meal task.
public class MultiMealRenderer {
	private final TaskView taskView;
	private final LogMultiMealTaskDecorator mealTask;
	
	/**
	 * Looked up once in the constructor, so the TaskView's layout must already contain these ids
	 * when the renderer is built.
	 */
	private CalorieBudgetProgressBar calorieBudgetProgressBar;
	private TextView taskTitleView;
	
	public MultiMealRenderer(TaskView taskView, LogMultiMealTaskDecorator mealTask) {
        this.taskView = taskView;
        this.mealTask = mealTask;
        
		calorieBudgetProgressBar = (CalorieBudgetProgressBar) taskView.findViewById(R.id.calorie_budget_progress_bar);
		taskTitleView = (TextView) taskView.findViewById(R.id.task_view_title);

        // make sure the calorie progress bar is visible
        showCalorieProgressBar();
        
        // Order matters: the title is set before the bar animation starts, and both read the task
        // passed in just above.
        setNumberOfMealsProgressBar(0, mealTask.getNumberOfMealsInTask());
        updateNumberOfMealsProgressBar();
        updateAndAnimateCalorieProgressBar();
    }

	public void showCalorieProgressBar() {
		taskView.findViewById(R.id.calorie_budget_progress_bar).setVisibility(View.VISIBLE);
	}
	public void updateAndAnimateCalorieProgressBar() {
		// Fraction of the budget used, e.g. 900 logged of 1800 gives 0.5 and 2700 logged gives
		// 1.5.
		float percentageOfCalorieBudgetUsed = (float) mealTask.getCaloriesLogged() / (float) mealTask.getCalorieBudget();
		
		int[] colorPercentages = mealTask.getColorPercentages();
		
		// Each color share is scaled by the fraction used. If the task returns {60, 30, 10} at
		// 0.5, the bar animates to 30, 15 and 5. Its sum of 50 is divided by 100 in
		// computeColorPoints, so the bar fills half its width. At 1.5 the sum is 150, which
		// becomes the divisor, so the segments fill the whole width.
		calorieBudgetProgressBar.animateTo(
				colorPercentages[0]*percentageOfCalorieBudgetUsed,
				colorPercentages[1]*percentageOfCalorieBudgetUsed,
				colorPercentages[2]*percentageOfCalorieBudgetUsed);
	}
	public void updateNumberOfMealsProgressBar()
	{
		// show number of meals for the day
        setNumberOfMealsProgressBar(
        		(int)(mealTask.getScore()*mealTask.getNumberOfMealsInTask()),
        		mealTask.getNumberOfMealsInTask());
	}
	private void setNumberOfMealsProgressBar(final int numberOfMealsLogged, final int goalNumberOfMeals)
	{
		// show number of meals for the day
        updateTitleText();
	}
	/**
	 * Uses the quantity string for the meal count, e.g. 3 picks the plural form with 3 filled in.
	 * Intro mode replaces it with the first meal text.
	 */
	public void updateTitleText() {
		Context context = taskView.getContext();
		int numberOfMealsInTask = mealTask.getNumberOfMealsInTask();
		String taskTitle = context.getResources().getQuantityString(R.plurals.multi_meal_goal_log_n_meals, numberOfMealsInTask, numberOfMealsInTask);
		if (mealTask.isIntroModeEnabled()) {
			taskTitle = context.getString(R.string.meal_goal_log_first_meal);
		}
		taskTitleView.setText(taskTitle);

	}
}
