/*
 * Turns a view about its horizontal axis through a set number of quarter turns, optionally sliding
 * it down by a fixed pixel distance as time advances. Each frame maps the interpolated time to a
 * quarter index and a fraction within that quarter, builds the rotation with a Camera, and centres
 * it on the view. When the quarter index changes, an optional listener is told, which lets
 * FrontBackFlipper swap faces while the view is edge-on.
 */
package com.lorbebex.noom.coach.animation;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Simulate a revolving vending machine drum rotation.
 */
public class VendingMachineAnimation extends Animation {

    // Utilities for rotation
    private Camera mCamera;

    // Center of scale and rotation
    private float mCenterX;
    private float mCenterY;

    // Distance fall.
    private float mToYDelta;

    private final int numQuartersToRotate;
    private final float heightInPixelsToFall;
    /**
     * Last quarter index reported; reset to -1 in initialize so the first drawn frame always
     * reports its quarter.
     */
    private int previousQuater;

    private VendingAnimationListener listener;

    public VendingMachineAnimation(int numQuartersToRotate, float heightInPixelsToFall) {
        super();
        this.numQuartersToRotate = numQuartersToRotate;
        this.heightInPixelsToFall = heightInPixelsToFall;
    }

    public void setVendingAnimationListener(VendingAnimationListener listener) {
        // Registered as the ordinary listener too, so it also receives start, end and repeat
        // callbacks.
        super.setAnimationListener(listener);
        this.listener = listener;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        mCamera = new Camera();
        mCenterX = width / 2.0f;
        mCenterY = height / 2.0f;

        // Passing the pixel distance as a fraction of the view height makes resolveSize return
        // that pixel distance: 50 px on a 200 px view becomes 0.25 times 200.
        mToYDelta = resolveSize(RELATIVE_TO_SELF, heightInPixelsToFall / height, height, parentHeight);
        previousQuater = -1;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {

        // Frames at time zero are skipped, so no quarter is reported before the animation has
        // advanced.
        if (interpolatedTime < 0.000001) return;

        // At time 1 this yields numQuartersToRotate itself, so the last frame reports one extra
        // index. Example with six quarters at time 0.55: 3.3 gives quarter 3 and fraction 0.3, and
        // as an odd quarter it turns 90 minus 27, or 63 degrees.
        int currentQuater = (int)Math.floor(numQuartersToRotate * interpolatedTime);

        if (listener != null && previousQuater != currentQuater) {
            listener.onQuarterRotationStarted(this, currentQuater);
        }
        previousQuater = currentQuater;

        // Fraction of the current quarter rotation.
        float degree = (numQuartersToRotate * interpolatedTime - (float)currentQuater);

        // Even quarters rotate from 360 to 270 degrees
        if (currentQuater % 2 == 0) {
            // Even quarters end at 270 and odd quarters start at 90, both edge-on, so a face
            // change at an even-to-odd step is not seen; odd-to-even goes from 0 to 360, the same
            // flat pose.
            degree = getInterpolatedDegree(degree, 360, 270);
        } else {
            // Odd quarters rotate from 90 to 0 degrees
            degree = getInterpolatedDegree(degree, 90, 0);
        }

        float centerX = mCenterX;
        float centerY = mCenterY;

        final Matrix matrix = t.getMatrix();

        // Choose the X-axis for rotation
        mCamera.save();
        mCamera.rotateX(degree);
        mCamera.getMatrix(matrix);
        mCamera.restore();

        // Find the distance to fall.
        float fallDistance = 0;
        if (mToYDelta != 0.0f) {
            fallDistance = mToYDelta * interpolatedTime;
        }
        // The pre and post translations move the pivot to the view centre; the fall is added only
        // after rotating, so it shifts the view straight down.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY + fallDistance);
    }

    /**
     * Calculate rotation between two degree values, based on animation.
     */
    private float getInterpolatedDegree(float normalizedRotationAngle, float fromDegrees, float toDegrees) {
        return fromDegrees + (toDegrees - fromDegrees) * normalizedRotationAngle;
    }


    public interface VendingAnimationListener extends AnimationListener {
        void onQuarterRotationStarted(Animation animation, int numberOfQuarterAnimationsCompleted);
    }

}
