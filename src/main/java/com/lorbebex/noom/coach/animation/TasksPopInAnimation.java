/*
 * Pops each new task view in one after another by scaling it from zero to full size while fading
 * it in. Each view gets its own ObjectAnimator with this object as its listener. Only the end of
 * the last one started triggers cleanup and the listener call. With no new views, or below
 * Honeycomb, where property animators are unavailable, the listener is told at once.
 */
package com.lorbebex.noom.coach.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import com.lorbebex.common.android.utils.AndroidVersionUtils;

import java.util.List;

public class TasksPopInAnimation implements
		Animator.AnimatorListener, TaskListLayoutAnimation
{
	/**
	 * Delay before the first view starts. Each later view starts 150 ms after the one before, so
	 * the third begins at 600 ms.
	 */
	private static final int START_OFFSET = 300;
	private ObjectAnimator lastAnimator;
	private AnimationCompleteListener completeListener;
	private ViewGroup container;

	public TasksPopInAnimation(AnimationCompleteListener completeListener)
	{
		this.completeListener = completeListener;
	}

	@Override
	public void startAnimation(ViewGroup taskViewContainer, List<View> newTaskViews)
	{
		container = taskViewContainer;
		if ((newTaskViews.size() == 0) || (AndroidVersionUtils.getSdkIntSafely() < android.os.Build.VERSION_CODES.HONEYCOMB))
		{
			completeListener.onTasksEnterAnimationFinished();
		}
		else
		{
			int delay = START_OFFSET;
			ObjectAnimator objectAnimator = null;
			for (View view : newTaskViews)
			{
				// Scale is set to zero before starting so the views stay hidden during their start
				// delay.
				view.setScaleX(0f);
				view.setScaleY(0f);
				objectAnimator = ObjectAnimator.ofPropertyValuesHolder(view,
						PropertyValuesHolder.ofFloat("scaleX", 0f, 1f),
						PropertyValuesHolder.ofFloat("scaleY", 0f, 1f),
						PropertyValuesHolder.ofFloat("alpha", 0f, 1f));
				objectAnimator.setStartDelay(delay);
				objectAnimator.setDuration(200);
				objectAnimator.setInterpolator(new LinearInterpolator());
				objectAnimator.addListener(this);
				objectAnimator.start();
				delay += 150;
			}
			// Kept so onAnimationEnd can tell the last view's end apart from the others.
			lastAnimator = objectAnimator;
		}
	}

	@Override
	public void onAnimationStart(Animator animation)
	{
	}

	@Override
	public void onAnimationRepeat(Animator animation)
	{
	}

	@Override
	public void onAnimationEnd(Animator animation)
	{
		if (lastAnimator == animation)
		{
			// Clears view animations on every child of the container, not only on the new views.
			for (int i = 0; i < container.getChildCount(); i++)
			{
				View child = container.getChildAt(i);
				child.clearAnimation();
			}
			completeListener.onTasksEnterAnimationFinished();
		}
	}

	@Override
	public void onAnimationCancel(Animator animation)
	{
	}
}
