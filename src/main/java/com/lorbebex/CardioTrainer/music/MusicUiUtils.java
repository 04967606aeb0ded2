package com.lorbebex.CardioTrainer.music;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * Fades the music controls in and out. A faded-out view ends GONE, a faded-in one VISIBLE.
 */
public class MusicUiUtils {

	private static final int DEFAULT_FADE_DURATION = 500;

	public static void fadeIn(View view) {
		if (view.getVisibility() == View.VISIBLE) {
			return;
		}
		view.setVisibility(View.VISIBLE);
		AlphaAnimation animation = new AlphaAnimation(0f, 1f);
		animation.setDuration(DEFAULT_FADE_DURATION);
		view.startAnimation(animation);
	}

	public static void fadeOut(View view) {
		fadeOutAfterDelay(view, 0, DEFAULT_FADE_DURATION);
	}

	/** Keeps the view shown for delayMs, then fades it out over durationMs and hides it. */
	public static void fadeOutAfterDelay(final View view, int delayMs, int durationMs) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		AlphaAnimation animation = new AlphaAnimation(1f, 0f);
		animation.setStartOffset(delayMs);
		animation.setDuration(durationMs);
		animation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				view.setVisibility(View.GONE);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}
		});
		view.startAnimation(animation);
	}
}
