/*
 * Restyles a TaskProgressBar for recipe rows: a grey light track, a dark grey left footer, a
 * hidden right footer, and optional fill and circle drawables.
 */
package com.solveren.wlc.ui.foodlogging.recipes;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.solveren.wlc.pedometer.TaskProgressBar;
import com.lorbebex.resources.R;

public class RecipeProgressBar extends TaskProgressBar {

	public RecipeProgressBar(Context context) {
		super(context);
	}

	public RecipeProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RecipeProgressBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setProgress(int progress, int max, int progressMessageId, int progressbarDrawableResId, int circleDrawableResId) {
		// All restyling is skipped when progress and max match the bar's current values, so
		// binding again with the same numbers does no work.
		if (progress != progressBar().getProgress() || max != progressBar().getMax()){
			super.setProgress(progress, max, progressMessageId, false);

			rightFooter().setVisibility(INVISIBLE);
			leftFooter().setTextColorId(R.color.grey_dark);
			progressBar().setBackgroundResource(R.drawable.progress_bar_background_grey_light);

			// A resource id of 0 leaves the current drawable in place.
			if (progressbarDrawableResId != 0){
				Drawable drawable = getContext().getResources().getDrawable(progressbarDrawableResId);
				progressBar().setProgressDrawable(drawable);
			}

			if (circleDrawableResId != 0) {
				circle().setBackgroundResource(circleDrawableResId);
			}
		}
	}
}
