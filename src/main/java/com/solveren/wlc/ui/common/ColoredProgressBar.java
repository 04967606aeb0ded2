/*
 * Wraps a progress bar, a text label and an icon, all inflated from one layout, in a single frame
 * layout. Callers can set progress directly or through a short linear animation, either as
 * absolute values or as a fraction of the current maximum. The view is its own animator listener,
 * so each animation it starts reports its end to the single registered finish listener.
 */
package com.solveren.wlc.ui.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import com.lorbebex.common.android.uiutils.DensityUtils;
import com.lorbebex.common.android.uiutils.ViewUtils;
import com.solveren.wlc.ui.R;

public class ColoredProgressBar extends FrameLayout implements Animator.AnimatorListener {
	public interface OnAnimationFinishedListener {
		public void onProgressAnimationFinished();
	}

	public ColoredProgressBar(Context context) {
		this(context, null);
	}

	public ColoredProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);

		((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.colored_progress_bar, this);

		// These lookups only work because the inflate above uses this frame as the root, which
		// attaches the layout's children here; the final fields are assigned only in this
		// constructor.
		this.progressBar = (ProgressBar) findViewById(R.id.progress_bar);
		this.progressText = (TextView) findViewById(R.id.progress_text);
		this.progressBarIcon = (ImageView) findViewById(R.id.progress_bar_icon);
	}

	public void setAnimatorListener(OnAnimationFinishedListener listener) {
		this.listener = listener;
	}
	
	public void setProgressText(CharSequence progressText) {
		this.progressText.setText(progressText);
	}
	
	public void setIconVisibility(boolean isVisible) {
		ViewUtils.setVisibilityIfChanged(progressBarIcon, isVisible);
	}

	public void setProgressDrawable(int drawableId) {
		final Drawable drawable = getContext().getResources().getDrawable(drawableId);
		progressBar.setProgressDrawable(drawable);
	}

	public void setMax(int max) {
		progressBar.setMax(max);
	}

	public void setProgress(int progress) {
		progressBar.setProgress(progress);
	}
	
	@Override
	public void setTextAlignment(int gravityAlignment) {
		// The value is applied as a Gravity constant on the label, not as a View text-alignment
		// value.
		this.progressText.setGravity(gravityAlignment);
		
		if (gravityAlignment == Gravity.RIGHT && progressBarIcon.getVisibility() == VISIBLE) {
			//Add some padding to the text so that it doesn't overlap with the progress bar icon.
			int rightPadding = (int) DensityUtils.dipToPx(25);
			progressText.setPadding(0, 0, rightPadding, 0);
		}
	}

	public void animateToProgress(int newProgress) {
		animateToProgressAndMax(newProgress, progressBar.getMax());
	}
	
	public void animateToProgressAndMax(int newProgress, int newMax) {
		// Each holder has one target value, so the animator starts from the bar's current progress
		// and max. It then moves both to the new values together through the bar's setProgress and
		// setMax.
		ObjectAnimator progressAnimation = ObjectAnimator.ofPropertyValuesHolder(
		        progressBar,
		        PropertyValuesHolder.ofInt("progress", newProgress),
		        PropertyValuesHolder.ofInt("max", newMax));
		
		progressAnimation.setStartDelay(ANIMATION_START_DELAY);
		progressAnimation.setDuration(ANIMATION_DURATION);
		progressAnimation.setInterpolator(new LinearInterpolator());
		// Because this view is registered, onAnimationEnd fires once for each animation started.
		// Android also calls onAnimationEnd after a cancel, so the finish listener hears about
		// cancelled runs too.
		progressAnimation.addListener(this);
		progressAnimation.start();
	}
	
	/**
	 * 
	 * @param newProgress Float between 0.0 and 1.0.
	 */
	public void setProgressInPercent(float newProgress) {
		progressBar.setProgress(convertPercentToAbsoluteProgress(newProgress));            
	}
	
	/**
	 * 
	 * @param newProgress Float between 0.0 and 1.0.
	 */
	public void animateToProgressInPercent(float newProgress) {
		animateToProgress(convertPercentToAbsoluteProgress(newProgress));
	}

	/**
	 * Animation has started.
	 */
	@Override
	public void onAnimationStart(Animator animation) {}

	/**
	 * Animation has ended.
	 */
	@Override
	public void onAnimationEnd(Animator animation) {
		if (listener != null) {
			listener.onProgressAnimationFinished();
		}
	}

	/**
	 * Animation was cancelled.
	 */
	@Override
	public void onAnimationCancel(Animator animation) {}

	/**
	 * Animation was repeated.
	 */
	@Override
	public void onAnimationRepeat(Animator animation) {}

	/*
	 * Private methods
	 */

	private int convertPercentToAbsoluteProgress(float percentProgress) {
		// Scales by the bar's max at the time of the call, not by a max that a running animation
		// is heading towards; with max 200, 0.375 gives Math.round(75.0) = 75.
		return Math.round(percentProgress * progressBar.getMax());
	}

	/*
	 * Private fields
	 */
	final private ProgressBar progressBar;
	final private TextView progressText;
	final private ImageView progressBarIcon;

	/**
	 * The delay before an animation starts and its length, both in milliseconds as Animator takes
	 * them.
	 */
	private final int ANIMATION_START_DELAY = 50;
	private final int ANIMATION_DURATION = 400;
	
	private OnAnimationFinishedListener listener;
}
