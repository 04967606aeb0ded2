/*
 * Plays the coach progress animation over the host activity's content view, showing a compiling
 * step and then a setup complete status. It relays the start and end callbacks to the caller's
 * listener. An optional overlay view is made visible for the whole animation and hidden again when
 * it completes.
 */
package com.solveren.wlc.ui.tasklist.taskviews.fourdayramp;

import android.app.Activity;
import android.view.View;

import com.solveren.wlc.ui.R;
import com.lorbebex.noom.coach.CoachProgressViewAnimation;

public class PlanProgressViewController implements CoachProgressViewAnimation.AnimationProgressListener {
	
	private Activity parentActivity;
	private CoachProgressViewAnimation animation;
	private View transparentOverlay;
	private CoachProgressViewAnimation.AnimationProgressListener animationListener;
	/**
	 * Set only by the animation's callbacks, not by showPlanProgressAnimation itself, so it stays
	 * false until the animation reports its start.
	 */
	private boolean animationInProgress = false;
	
	public PlanProgressViewController(Activity hostActivity, View blockOverlay) {
		this.parentActivity = hostActivity;
		this.transparentOverlay = blockOverlay;
	}
	
	public void showPlanProgressAnimation(CoachProgressViewAnimation.AnimationProgressListener listener) {
		if (transparentOverlay != null) {
			transparentOverlay.setVisibility(View.VISIBLE);
		}
		
		// The listener is stored before the animation starts because both callbacks below forward
		// to it without a null check.
		animationListener = listener;
		this.animation = new CoachProgressViewAnimation(parentActivity, parentActivity.findViewById(android.R.id.content));
		this.animation.setListener(PlanProgressViewController.this);
		// The compiling text runs for 1500 and the completed status for 1000, in the units
		// CoachProgressViewAnimation uses.
		this.animation.add(R.string.program_intensity_dialog_compiling, 1500);
		String completedText = parentActivity.getResources().getString(R.string.program_intensity_dialog_setup_complete);
		this.animation.setCompletedStatus(completedText, 1000);
		this.animation.startProgressAnimation();
	}

	@Override
	public void onProgressAnimationStarted() {
		animationInProgress  = true;
		animationListener.onProgressAnimationStarted();
	}

	@Override
	public void onProgressAnimationCompleted() {
		if (transparentOverlay != null) {
			transparentOverlay.setVisibility(View.GONE);
		}

		animationInProgress = false;
		animationListener.onProgressAnimationCompleted();
	}
	
	
	public boolean isAnimationInProgress() {
		return animationInProgress;
	}
	
	/**
	 * The animation field is only created in showPlanProgressAnimation, so that method must have
	 * run before this is called.
	 */
	public void cancelAnimation() {
		animation.stopAnimation();
	}
}
