/*
 * Slides every child of a task list down into place from above and reports completion through the
 * TaskListLayoutAnimation listener. Longer lists use an overshoot that grows per child. Only the
 * last child's animation carries the listener, and its end clears finished animations on all
 * children before notifying.
 */
package com.lorbebex.noom.coach.animation;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;

import java.util.List;

public class TaskEnterAnimation implements Animation.AnimationListener, TaskListLayoutAnimation
{
	/**
	 * In lists of three or more, this is added per child, so tensions run 1.1, 1.15, 1.2 and so
	 * on.
	 */
	private static final float TENSION_INCREASE_PER_ITEM = 0.05f;
	private static final float START_TENSION = 1.1f;

	private ViewGroup taskViewList;
	private final AnimationCompleteListener completeListener;

	public TaskEnterAnimation(AnimationCompleteListener completeListener)
	{
		this.completeListener = completeListener;
	}

	@Override
	public void startAnimation(ViewGroup taskViewList, List<View> viewsToAnimate)
	{
		this.taskViewList = taskViewList;

		// The number of new views sets only the start offset and duration, while every child of
		// the list is animated.
		int numNewTasks = viewsToAnimate.size();
		if (numNewTasks == 0)
		{
			notifyAnimationFinished();
			return;
		}
		Animation lastAni = null;
		int duration = 1000;
		// More than two new tasks take 1200 ms instead of 1000 ms, unless the list is short.
		if (numNewTasks > 2)
		{
			duration = 1200;
		}
		float tension = START_TENSION;
		for (int i = 0; i < (taskViewList.getChildCount()); i++)
		{
			View view = taskViewList.getChildAt(i);
			// Start numNewTasks view heights above the final position
			TranslateAnimation ta;
			ta = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
					Animation.RELATIVE_TO_SELF, -numNewTasks, Animation.RELATIVE_TO_SELF, 0);
			ta.setDuration(duration);
			// A list of at most two children uses a plain 400 ms ease, which overrides the
			// duration set above.
			if ((taskViewList.getChildCount()) <= 2)
			{
				ta.setInterpolator(new AccelerateDecelerateInterpolator());
				ta.setDuration(400);
			}
			else
			{
				ta.setInterpolator(new OvershootInterpolator(tension));
				tension += TENSION_INCREASE_PER_ITEM;
			}
			// Moving children are drawn above the others while they animate.
			ta.setZAdjustment(TranslateAnimation.ZORDER_TOP);
			view.startAnimation(ta);
			lastAni = ta;
		}
		// lastAni stays null only when the container has no children, and then the listener is
		// told at once.
		if (lastAni != null)
		{
			lastAni.setAnimationListener(this);
		}
		else
		{
			notifyAnimationFinished();
		}
	}

	@Override
	public void onAnimationEnd(Animation animation)
	{
		// Clears only the animations that have ended and leaves any still-running one on its
		// child.
		for (int i = 0; i < taskViewList.getChildCount(); i++)
		{
			View child = taskViewList.getChildAt(i);
			if ((child.getAnimation() != null) && (child.getAnimation().hasEnded()))
			{
				child.clearAnimation();
			}
		}
		notifyAnimationFinished();
	}

	private void notifyAnimationFinished()
	{
		if (completeListener != null)
		{
			completeListener.onTasksEnterAnimationFinished();
		}
	}

	@Override
	public void onAnimationRepeat(Animation animation)
	{
	}

	@Override
	public void onAnimationStart(Animation animation)
	{
	}
}
