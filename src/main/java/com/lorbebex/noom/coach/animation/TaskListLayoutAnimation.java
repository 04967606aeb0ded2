/*
 * The contract for animations that bring new task views into a list and report when they finish.
 */
package com.lorbebex.noom.coach.animation;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public interface TaskListLayoutAnimation
{
	public interface AnimationCompleteListener
	{
		void onTasksEnterAnimationFinished();
	}

	public void startAnimation(ViewGroup taskViewGroup, List<View> newTaskViews);
}
