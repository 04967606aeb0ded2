/*
 * Drives one feedback-view animation per task row and reports its end to a listener.
 * startAnimation stores the row and builds an AnimationSet whose end callback comes back into this
 * object, refreshes the done state and notifies the listener, while isAnimating reads the same
 * stored set. The guard flag and the set are reset only when the row still has a parent at the
 * end.
 */
package com.lorbebex.noom.coach.animation;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import com.solveren.wlc.ui.tasklist.taskviews.TaskView;
import com.lorbebex.common.android.uiutils.ViewUtils;
import com.lorbebex.resources.R;

/**
 * Slides the task feedback view in, holds it, and slides it out again before updating the done state
 * of the task.
 */
public class AddPointsAnimation implements Animation.AnimationListener
{
	/**
	 * The owner of the row learns through onAddPointsAnimationFinished that the done state has
	 * already been updated.
	 */
	public interface AnimationCompleteListener
	{
		void onAddPointsAnimationShowsPoints(TaskView taskView);

		void onAddPointsAnimationFinished(TaskView taskView);
	}

	/**
	 * Holds the set of the current run and is cleared to null after a handled end, so isAnimating
	 * then reports false.
	 */
	private AnimationSet set;
	private final AnimationCompleteListener completeListener;
	private TaskView taskView;
	/**
	 * Each start resets this flag, and it is set by the first handled end of that run.
	 */
	private boolean blockDuplicateAnimationEndCalls;

	public AddPointsAnimation(AnimationCompleteListener completeListener)
	{
		this.completeListener = completeListener;
	}

	/**
	 * Each call makes a fresh instance, so no state is shared with other runs.
	 */
	public static void startAnimation(TaskView taskView, AnimationCompleteListener completeListener)
	{
		new AddPointsAnimation(completeListener).startAnimation(taskView);
	}

	public void startAnimation(TaskView taskView)
	{
		// A missing or detached row is skipped and the listener is never called.
		if (taskView == null || taskView.getParent() == null)
		{
			return;
		}
		// Stops any animation on the row itself before its feedback child is animated.
		taskView.clearAnimation();
		this.taskView = taskView;
		blockDuplicateAnimationEndCalls = false;

		View points = taskView.findViewById(R.id.task_feedback_view);
		View pointsIcon = taskView.findViewById(R.id.task_feedback_checkmark_icon);
		// The checkmark icon is visible only when the task is already done.
		ViewUtils.setVisibilityIfChanged(pointsIcon, taskView.getTask().isDone());
		// The in animation moves from one own-width to the right back into place. Fill before and
		// after keep the view off to the right during the 200 ms delay and in place afterwards.
		TranslateAnimation in;
		in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f,
				Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
		in.setInterpolator(new AccelerateDecelerateInterpolator());
		in.setStartOffset(200);
		in.setFillBefore(true);
		in.setDuration(500);
		in.setFillAfter(true);

		TranslateAnimation out;
		out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f,
				Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
		// Out starts after in ends plus a 1200 ms hold: 200 + 500 + 1200 = 1900 ms. It finishes at
		// 2300 ms, one width to the right.
		out.setStartOffset(in.getDuration() + in.getStartOffset() + 1200);
		out.setDuration(400);
		out.setInterpolator(new AccelerateInterpolator());
		out.setFillBefore(true);
		out.setFillAfter(true);

		// Passing false lets each child keep its own interpolator.
		set = new AnimationSet(false);
		set.addAnimation(in);
		set.addAnimation(out);
		// Only the set has the listener, so the end callback fires for the whole sequence.
		set.setAnimationListener(this);
		points.startAnimation(set);
	}

	public boolean isAnimating()
	{
		return taskView != null && set != null && ! set.hasEnded();
	}

	@Override
	public void onAnimationStart(Animation animation)
	{
	}

	@Override
	public void onAnimationEnd(Animation animation)
	{
		// The end callback may arrive more than once; only handle the first one.
		if (animation == set && ! blockDuplicateAnimationEndCalls)
		{
			blockDuplicateAnimationEndCalls = true;
			// The parent is read before the done-state update. Without a parent the listener is
			// not told and the guard stays set, so later end calls for this set are ignored.
			ViewGroup parent = (ViewGroup) taskView.getParent();
			taskView.updateAndAnimateDoneState();
			if (parent != null)
			{
				taskView.clearAnimation();
				if (completeListener != null)
				{
					completeListener.onAddPointsAnimationFinished(taskView);
				}
				blockDuplicateAnimationEndCalls = false;
				set = null;
			}

		}
	}

	@Override
	public void onAnimationRepeat(Animation animation)
	{
	}

}
