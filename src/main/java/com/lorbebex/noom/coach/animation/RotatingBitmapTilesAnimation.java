/*
 * Cuts one bitmap into horizontal strips, puts one strip behind each visible tile in a parent,
 * then flips each tile in and back out with two VendingMachineAnimation runs. Tiles start 150 ms
 * apart, so the picture is revealed tile by tile in child order. Each tile's animation set reports
 * its own start and finish to the listener, passing that tile's view.
 */
package com.lorbebex.noom.coach.animation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;

import com.lorbebex.noom.R;

import java.util.ArrayList;
import java.util.List;

public class RotatingBitmapTilesAnimation {

    private final static int FLIP_IN_DURATION = 1000;
    private final static int HOLD_DURATION = 2000;

    /**
     * Decoded once in the constructor and sliced again on every startAnimation call.
     */
    private Bitmap bitmap;

    private final AnimationListener listener;

    public interface AnimationListener {
        void onRotatingBitmapTilesAnimationStarted(View viewAnimated);
        void onRotatingBitmapTilesAnimationFinished(View viewAnimated);
    }

    public RotatingBitmapTilesAnimation(Context appContext, int bitmapId, AnimationListener listener) {

        bitmap = BitmapFactory.decodeResource(appContext.getResources(), bitmapId);
        this.listener = listener;
    }

    public void startAnimation(ViewGroup parent) {

        List<View> animatableViews = getVisibleTileViews(parent);

        for (int i = 0; i < animatableViews.size(); i++) {

            View tileView = animatableViews.get(i).findViewById(R.id.container);
            // Strip i starts at i times the tile's own container height; a tile whose strip would
            // run past the bitmap's bottom gets the gradient instead. Example: a 300 px bitmap
            // with 100 px containers gives strips to tiles 0 to 2, while tile 3 would need 400 px
            // and gets the gradient.
            if (bitmap.getHeight() >= (i + 1)  * tileView.getHeight()) {

                Bitmap tileSlice = Bitmap.createBitmap(bitmap, 0, i * tileView.getHeight(), bitmap.getWidth(), tileView.getHeight());
                tileView.setBackgroundDrawable(new BitmapDrawable(tileSlice));
            } else {

                tileView.setBackgroundResource(R.drawable.green_gradient);
            }
        }

        int delay = 0;
        for (int i = 0; i < animatableViews.size(); i++) {

            final View view = animatableViews.get(i);

            // Rotation 1 - from front to back
            VendingMachineAnimation rotation1 = new VendingMachineAnimation(4 + 2, 0);

            // Six quarter turns in 1000 ms; with startAsVisible false the container is hidden in
            // quarters 0, 3 and 4 and shown in 1, 2 and 5, so it ends showing its strip.
            rotation1.setDuration(FLIP_IN_DURATION);
            rotation1.setStartOffset(delay);
            rotation1.setInterpolator(new AccelerateDecelerateInterpolator());

            View feedbackView = view.findViewById(R.id.container);
            rotation1.setVendingAnimationListener(new FrontBackFlipper(feedbackView, false));

            // Rotation 2 - from back to front
            VendingMachineAnimation rotation2 = new VendingMachineAnimation(2, 0);

            rotation2.setDuration(400);
            // Starts after the flip-in and a 2000 ms hold; two quarters in 400 ms with
            // startAsVisible true leave the container shown in quarter 0 and hidden from quarter 1
            // on.
            rotation2.setStartOffset(delay + FLIP_IN_DURATION + HOLD_DURATION);
            rotation2.setInterpolator(new AccelerateDecelerateInterpolator());
            rotation2.setVendingAnimationListener(new FrontBackFlipper(feedbackView, true));

            // All started together
            AnimationSet animationSet = new AnimationSet(false);
            // The set was built with false, so each rotation keeps its own interpolator; the start
            // offsets, not the set, order the two rotations.
            animationSet.addAnimation(rotation1);
            animationSet.addAnimation(rotation2);
            // Staggers the next tile by 150 ms; with four tiles the last one starts at 450 ms.
            delay += 150;

            animationSet.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                    listener.onRotatingBitmapTilesAnimationStarted(view);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    listener.onRotatingBitmapTilesAnimationFinished(view);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            view.startAnimation(animationSet);
        }

    }

    /**
     * Keeps only visible children whose container has a positive height, since slicing a strip
     * needs a positive height.
     */
    private List<View> getVisibleTileViews(ViewGroup parent) {

        List<View> result = new ArrayList<View>(parent.getChildCount());
        for (int i = 0; i < parent.getChildCount(); i++) {

            View child = parent.getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {

                View tileView = child.findViewById(R.id.container);
                if (tileView != null && tileView.getHeight() > 0) {
                    result.add(child);
                }
            }
        }

        return result;
    }
}
