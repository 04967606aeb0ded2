/*
 * Extends the web task view with a thin progress bar that shows the task's score as a percentage
 * from 0 to 100, refreshed each time updateView runs.
 */
package com.solveren.wlc.ui.tasklist.taskviews;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import com.solveren.wlc.ui.R;
import com.lorbebex.noom.trainer.goals.decorator.WebTaskDecorator;

public class WebChallengeTaskView extends WebTaskView {
/**
 * Field initializers run right after the superclass constructor returns, so this lookup sees the
 * views that constructor set up.
 */
private ProgressBar scoreProgressBar = (ProgressBar)findViewById(R.id.thin_progress_bar);

	public WebChallengeTaskView(Context context, WebTaskDecorator taskDecorator, TaskView.AnimationListener animationListener) {
		super(context, taskDecorator);
		
		scoreProgressBar.setVisibility(View.VISIBLE);
		scoreProgressBar.setMax(100);
	}

	@Override
	public boolean updateView(boolean animate) {
		boolean addOrRemovePoints = super.updateView(animate);
		// Score is a fraction scaled to the bar's max of 100, e.g. 0.456 rounds to 46.
		int percent = Math.round(task.getScore() * 100);
		if(animate && task.getPointDifference() != 0) {
			scoreProgressBar.setProgress(percent);
		} else {
			// TODO figure out how to animate the progress bar
			scoreProgressBar.setProgress(percent);
		}
		// Passes through the superclass result unchanged.
		return addOrRemovePoints;
	}
}
