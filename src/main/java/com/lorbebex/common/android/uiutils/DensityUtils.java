/*
 * Keeps the screen density and size in static fields that initialize fills from a context's
 * DisplayMetrics. The conversion helpers multiply dip values by that density. Until initialize
 * runs, every field holds -1, so a conversion made before then gives a negative pixel value. The
 * deprecated helpers apply these conversions to Paint text size and View padding.
 */
package com.lorbebex.common.android.uiutils;

import android.content.Context;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.lorbebex.common.android.utils.DebugUtils;

public class DensityUtils {

    /**
     * -1 marks the fields as not yet initialized; both density fields receive the same value.
     */
    public static float DIPX = -1;
    public static float DIPY = -1;
    public static int SCREEN_HEIGHT = -1;
    public static int SCREEN_WIDTH = -1;

    public static void initialize(Context context) {
        final DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        DIPX = metrics.density;
        DIPY = metrics.density;
        // Height takes the larger dimension and width the smaller, so the values describe portrait
        // orientation in any rotation; a 1920x1080 landscape display gives height 1920 and width
        // 1080.
        SCREEN_HEIGHT = Math.max(metrics.widthPixels, metrics.heightPixels);
        SCREEN_WIDTH = Math.min(metrics.widthPixels, metrics.heightPixels);
        DebugUtils.debugLog("DensityUtils", "Screen is: " + SCREEN_HEIGHT + "x" + SCREEN_WIDTH + " density: " + DIPX);
    }

    /**
     * The result is not rounded; the int variants round to the nearest pixel.
     */
    public static float dipToPx(float dip) {
        return dip * DIPX;
    }

    public static int dipXToPx(int x) {
        // Rounds to the nearest pixel: 3 dip at density 1.5 gives 4.5, which becomes 5.
        return Math.round(x * DIPX);
    }

    public static int dipYToPx(int y) {
        return Math.round(y * DIPY);
    }

    /**
     * @deprecated Direct usages of Paint.setTextSize should be eliminated entirely - we
     *             should be using getResources().getDimensionPixelSize() for DIP-independent dimensions.
     */
    @Deprecated
    public static void setPaintTextSizeInDips(final Paint paint, final float sizeInDip) {
        paint.setTextSize(DIPY * sizeInDip);
    }

    /**
     * @deprecated Direct usages of TextView.setTextSize should be eliminated entirely.
     */
    @Deprecated
    public static void setTextViewTextSizeInDips(final TextView view, final float sizeInDip) {
        // Unlike the other helpers, this one lets the platform convert from dip, so it does not
        // depend on initialize.
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, sizeInDip);
    }

    /**
     * @deprecated Direct usages of View.setPadding should be eliminated entirely.
     */
    @Deprecated
    public static void setPaddingInDips(View view, int defaultLeftPadding, int defaultTopPadding, int defaultRightPadding, int defaultBottomPadding) {
        view.setPadding(dipXToPx(defaultLeftPadding), dipYToPx(defaultTopPadding), dipXToPx(defaultRightPadding), dipYToPx(defaultBottomPadding));
    }

}
