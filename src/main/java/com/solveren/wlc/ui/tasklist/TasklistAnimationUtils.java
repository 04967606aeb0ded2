/*
 * Builds a translate animation that slides a view down into its resting place.
 */
package com.solveren.wlc.ui.tasklist;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class TasklistAnimationUtils {

    public static Animation getSlideDownAnimation(int duration, int offset, int viewHeight) {
        // Starts one view height above rest. For a height of 200, y moves from -200 to 0 after the
        // start offset.
        TranslateAnimation translateAnimation  = new TranslateAnimation(0, 0, 0-viewHeight, 0);
        translateAnimation.setStartOffset(offset);
        translateAnimation.setDuration(duration);
        return translateAnimation;
    }

}
