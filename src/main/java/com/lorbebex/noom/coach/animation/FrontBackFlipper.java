/*
 * Shows or hides one view as a VendingMachineAnimation passes quarter-turn boundaries, so a
 * flipping tile shows one face per half turn. An index mod 4 of 0 or 3 applies startAsVisible and
 * 1 or 2 applies its opposite: quarters 0 to 5 give start, opposite, opposite, start, start,
 * opposite, switching at every second boundary.
 */
package com.lorbebex.noom.coach.animation;

import android.view.View;
import android.view.animation.Animation;

import com.lorbebex.common.android.uiutils.ViewUtils;

public class FrontBackFlipper implements VendingMachineAnimation.VendingAnimationListener {
    private final boolean startAsVisible;
    private View flipView;

    public FrontBackFlipper(View flipView, boolean startAsVisible) {
        this.flipView = flipView;
        this.startAsVisible = startAsVisible;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onQuarterRotationStarted(Animation animation, int numberOfQuarterAnimationsCompleted) {

        if (numberOfQuarterAnimationsCompleted % 4 == 0 || numberOfQuarterAnimationsCompleted % 4 == 3) {
            ViewUtils.setVisibilityIfChanged(flipView, startAsVisible);
        } else {
            ViewUtils.setVisibilityIfChanged(flipView, !startAsVisible);
        }
    }
}
