/*
 * Extends TaskProgressBar with a setProgress that restyles the bar for recipes. It hides the right
 * footer, greys the left footer and can swap the progress drawable and circle background. The grey
 * background shows only while progress is below max.
 */
package com.solveren.android.foodlogging.recipes;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.solveren.wlc.pedometer.TaskProgressBar;
import com.lorbebex.resources.R;

public class RecipeProgressBar extends TaskProgressBar  {

	public RecipeProgressBar(Context context) {
		super(context);
	}
	
	public RecipeProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecipeProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    
    public void setProgress(int progress, int max, int touched, int battleProgressStyleId, int circleBackgroundId) {
    	// Acts only when progress or max changes; a call with the same numbers but different style
    	// IDs leaves the bar as it was.
    	if (progress != progressBar().getProgress() || max != progressBar().getMax()) {
    		super.setProgress(progress, max, touched, false);

    		rightFooter().setVisibility(View.INVISIBLE);
    		leftFooter().setTextColorId(R.color.grey);
    		// Zero keeps the current drawable; the same holds for circleBackgroundId below.
    		if (battleProgressStyleId != 0) {   
    			Drawable progressDrawable = getContext().getResources().getDrawable(battleProgressStyleId);
    			progressBar().setProgressDrawable(progressDrawable);
    		}
    		if(circleBackgroundId != 0) {
    			circle().setBackgroundResource(circleBackgroundId);
    		}
    		showBackground(progress < max);
    	}
    }
    
    public void showBackground(boolean shouldShowBg) {
    	if (shouldShowBg) {
    		progressBar().setBackgroundResource(R.drawable.progress_bar_background_grey_light);    		
    	}
    	else {
    		// Resource ID 0 removes the background.
    		progressBar().setBackgroundResource(0);
    	}
    }
}
