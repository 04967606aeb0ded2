package com.solveren.android.exerciselogging.uiutils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.crashlytics.android.Crashlytics;
import com.solveren.android.common.DensityUtils;
import com.lorbebex.common.android.uiutils.CustomAttributesHelper;

/**
 * Paints a transparent rounded rectangle with a shadow behind the children. Padding reserves the
 * room the shadow needs.
 */
public class ShadowedLayout extends RelativeLayout {
    private static final int DEFAULT_SHADOW_COLOR = Color.rgb(64, 64, 64);
    private static final int DEFAULT_SHADOW_SIZE = 1;
    private static final int DEFAULT_SHADOW_XOFFSET = 1;
    private static final int DEFAULT_SHADOW_YOFFSET = 3;

    private int blurRadius;

    private int cornerRadius;

    private int xOffset;

    private int yOffset;

    private Paint paint;

    public ShadowedLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        CustomAttributesHelper customAttributes = new CustomAttributesHelper(context, attrs);
        initializePaint(customAttributes);
        updateShadowPadding();
        setBackgroundColor(Color.TRANSPARENT);
    }

    private void initializePaint(CustomAttributesHelper attr) {
        // Corner radius and blur are converted from dips; the shadow offsets are used as given.
        cornerRadius = DensityUtils.dipXToPx(attr.getInt("noomCornerRadius", 16));
        int shadowColor = attr.getColor ("shadowColor", DEFAULT_SHADOW_COLOR);
        blurRadius = DensityUtils.dipXToPx(attr.getInt ("blurRadius", DEFAULT_SHADOW_SIZE));
        xOffset = attr.getInt ("shadowXOffset", DEFAULT_SHADOW_XOFFSET);
        yOffset = attr.getInt ("shadowYOffset", DEFAULT_SHADOW_YOFFSET);

        this.paint = new Paint();
        // The fill is transparent, so the rounded rectangle itself adds no colour.
        paint.setColor (Color.TRANSPARENT);
        setShadowLayer(blurRadius, xOffset, yOffset, shadowColor);


        paint.setTypeface(Typeface.DEFAULT_BOLD);

    }

    private void updateShadowPadding() {
        // A shadow shifted right and down needs more room on those sides. Blur 1 with the default
        // offsets 1 and 3 gives 0, 0, 2, 4.
        int paddingLeft = Math.max (0, blurRadius - xOffset);
        int paddingTop = Math.max (0, blurRadius - yOffset);
        int paddingRight = Math.max (0, blurRadius + xOffset);
        int paddingBottom = Math.max (0, blurRadius + yOffset);
        DensityUtils.setPaddingInDips(this, paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    @Override
    public void draw(Canvas canvas) {
        // drawing errors are logged instead of crashing the view
        try {
            // The rectangle sits inside the padding so the shadow falls into the reserved area.
            RectF f = new RectF(getPaddingLeft (), getPaddingTop(), getWidth() - getPaddingRight(), 
                                getHeight() - getPaddingBottom ());
            canvas.drawRoundRect(f, cornerRadius, cornerRadius, paint);
            // Drawn after the rounded rectangle so the children appear on top of it and its
            // shadow.
            super.draw(canvas);
        } catch (Throwable e) {
            Crashlytics.logException(e);
        }
    }

    /**
     * Sets the padding, keeping the current value for every side passed as -1.
     *
     * @param left   padding.left after calling this method (set -1 if you don't want change this)
     * @param top    padding.top after calling this method (set -1 if you don't want change this)
     * @param right  padding.right after calling this method (set -1 if you don't want change this)
     * @param bottom padding.bottom after calling this method (set -1 if you don't want change this)
     */
    public void forcePadding(int left, int top, int right, int bottom) {
        int paddingLeft = getPaddingLeft ();
        int paddingTop = getPaddingTop();
        int paddingRight = getPaddingRight();
        int paddingBottom = getPaddingBottom();
        setPadding(
                left == -1 ? paddingLeft : DensityUtils.dipXToPx(left),
                top == -1 ? paddingTop : DensityUtils.dipYToPx(top),
                right == -1 ? paddingRight : DensityUtils.dipXToPx(right),
                bottom == -1 ? paddingBottom : DensityUtils.dipYToPx(bottom));
    }

    public void setShadowLayer(int radius, int dx, int dy, int color) {
        // Paint removes the shadow layer when the radius is 0, so the minimum of 0.01 keeps a
        // hard-edged shadow for a zero blur.
        paint.setShadowLayer(Math.max (0.01f, radius), dx, dy, color);
        this.blurRadius = radius;
        this.xOffset = dx;
        this.yOffset = dy;
        // Padding is recomputed on every shadow change so it keeps matching the offsets.
        updateShadowPadding();
    }
}
