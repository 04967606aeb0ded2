/*
 * Drives a carousel of buy-flow images in a ViewFlipper that advances on its own until the user
 * taps the previous or next arrow. The constructor wires the arrows and a slide that opens a
 * feature dialog. It then installs the forward animations and starts the timer. After any manual
 * move, the forward animations are restored once the incoming slide ends, and the timer is started
 * or stopped according to shouldFlipOnTimer.
 */
package com.lorbebex.noom.pro;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ViewFlipper;

import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.noom.R;

public class BuyFlowImageSwitcherController {

	/**
	 * Flip interval in milliseconds, so the carousel advances every six seconds while
	 * auto-flipping.
	 */
	private static final int AUTO_SWITCH_INTERVAL = 6000;
	private static final long IN_OUT_ANIMATION_DURATION = 400L;
	
	private ViewFlipper flipper;
	private FragmentContext context;
	/**
	 * Starts true and is only ever set to false, by an arrow tap, so after the first manual move
	 * the carousel stays still.
	 */
	private boolean shouldFlipOnTimer;

	public BuyFlowImageSwitcherController(final FragmentContext context, View rootView) {
		this.context = context;
		shouldFlipOnTimer = true;

		View buyFlowImageContainer = rootView.findViewById(R.id.image_changer_container);
		flipper = (ViewFlipper) buyFlowImageContainer.findViewById(R.id.image_changer);
		flipper.setFlipInterval(AUTO_SWITCH_INTERVAL);
		
		View moveToPreviousButton = buyFlowImageContainer.findViewById(R.id.move_to_previous);
		moveToPreviousButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				shouldFlipOnTimer = false;
				moveToPrevious();
			}
		});
		
		View moveToNextButton = buyFlowImageContainer.findViewById(R.id.move_to_next);
		moveToNextButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				shouldFlipOnTimer = false;
				moveToNext();
			}
		});

		View loseFasterButton = buyFlowImageContainer.findViewById(R.id.lose_faster_slide);
		loseFasterButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ExperimentalBuyflowDialog.showGoProDialogForFeature(context,
						BuyFlowFeatureListController.Feature.LOSE_FASTER, false);
			}
		});
		
		// Runs last so the forward animations and the timer are in place before the first flip.
		restoreDefaultsAndResetTimer();
	}
	
	private void moveToPrevious() {
		// The back animations replace the forward ones only for this move; the listener added
		// below puts the forward ones back.
		flipper.setInAnimation(context, R.anim.slide_in_back);
		flipper.setOutAnimation(context, R.anim.slide_out_back);
		// Must follow the two setters, since each loads a new Animation whose duration would
		// otherwise come from the resource.
		makeAnimationDurationSlightlyLonger();
		flipper.showPrevious();
		restoreDefaultsAndResetTimerAfterInAnimationCompletes();
	}

	private void moveToNext() {
		flipper.showNext();
		restoreDefaultsAndResetTimerAfterInAnimationCompletes();
	}

	/**
	 * Registers on the in-animation currently set, the one the preceding show call uses, so
	 * defaults and timer are reset only after that slide ends.
	 */
	private void restoreDefaultsAndResetTimerAfterInAnimationCompletes() {
		Animation inAnimation = flipper.getInAnimation();
		inAnimation.setAnimationListener(new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {}
			
			@Override
			public void onAnimationRepeat(Animation animation) {}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				restoreDefaultsAndResetTimer();
			}
		});
	}

	private void restoreDefaultsAndResetTimer() {
		flipper.setInAnimation(context, R.anim.slide_in);
		flipper.setOutAnimation(context, R.anim.slide_out);
		
		makeAnimationDurationSlightlyLonger();

		// Auto-start is set the same way, so a re-attached flipper resumes or stays still to
		// match.
		flipper.setAutoStart(shouldFlipOnTimer);
		if (shouldFlipOnTimer)
			flipper.startFlipping();
		else
			flipper.stopFlipping();
	}

	private void makeAnimationDurationSlightlyLonger() {
		flipper.getInAnimation().setDuration(IN_OUT_ANIMATION_DURATION);
		flipper.getOutAnimation().setDuration(IN_OUT_ANIMATION_DURATION);
	}

}
