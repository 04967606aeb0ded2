/*
 * EditText that draws a small triangle on its bottom edge and grows or shrinks it when focus
 * changes. onSizeChanged builds an animator for the current size, and its updates rebuild the
 * triangle path and redraw. The triangle's base runs from 85% to 91% of the width, and its apex
 * rises up to 20% of the height. A flag can turn off both drawing and the focus animation.
 */
package com.lorbebex.noom.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.solveren.android.common.R;
import com.lorbebex.common.android.ui.fonts.CustomFontEditText;

public class CustomFontInfoEditText extends CustomFontEditText {

    /**
     * Fractions of the view's size. For a 400×100 view, the base spans x 340 to 364 and the fully
     * raised apex is at x 352, y 80.
     */
    private static final float CHEVRON_HEIGHT_PERCENTAGE = 0.20f;
    private static final float CHEVRON_WIDTH_PERCENTAGE = 0.06f;
    private static final float MARGIN_LEFT_PERCENTAGE = 0.85f;

    private Paint chevronPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    @Nullable
    private Path chevronPath;
    @Nullable
    private ValueAnimator heightAnimator;
    private boolean shouldDrawChevron;

    public CustomFontInfoEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        chevronPaint.setColor(getResources().getColor(R.color.primary_color_lightest));
        shouldDrawChevron = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (chevronPath != null && shouldDrawChevron) {
            canvas.drawPath(chevronPath, chevronPaint);
        }
    }

    @Override
    protected void onFocusChanged(boolean hasFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(hasFocus, direction, previouslyFocusedRect);
        // The animator is null until the first onSizeChanged call, which happens before any
        // layout.
        if(!shouldDrawChevron || heightAnimator == null){
            return;
        }
        if(hasFocus) {
            // start raises the apex from flat to full height, and reverse lowers it back, so
            // losing focus runs the same animation backwards.
            heightAnimator.start();
        } else {
            heightAnimator.reverse();
        }
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // Rebuilt on every size change with that size's values. It runs from 20% of the height
        // down to 0; for a height of 100 that is 20 to 0.
        heightAnimator = ValueAnimator.ofInt((int) (height * CHEVRON_HEIGHT_PERCENTAGE), 0);
        heightAnimator.setDuration(getResources().getInteger(com.solveren.android.uicomponents.R.integer.dropdown_animation_duration));
        heightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                int animatedValue = (Integer) animator.getAnimatedValue();
                chevronPath = new Path();
                chevronPath.moveTo((width * MARGIN_LEFT_PERCENTAGE), height);
                chevronPath.lineTo((width * MARGIN_LEFT_PERCENTAGE) + (width * CHEVRON_WIDTH_PERCENTAGE) / 2,
                        height - (int) (height * CHEVRON_HEIGHT_PERCENTAGE) + animatedValue);
                chevronPath.lineTo((width * MARGIN_LEFT_PERCENTAGE) + (width * CHEVRON_WIDTH_PERCENTAGE), height);
                chevronPath.close();
                invalidate();
            }
        });
    }

    /**
     * Does not invalidate, so turning drawing off shows only on the next redraw. It also stops
     * focus changes from starting the animation.
     */
    public void setShouldDrawChevron(boolean shouldDrawChevron) {
        this.shouldDrawChevron = shouldDrawChevron;
    }
}
